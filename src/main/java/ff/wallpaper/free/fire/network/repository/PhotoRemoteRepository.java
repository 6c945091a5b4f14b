/*
 * Network implementation of PhotoRepository. Each call takes the PhotoApi service and invokes one
 * endpoint. It then unwraps the DataResponse envelope with NetworkDialogHelper.unwrapResponse and
 * applies NetworkDialogHelper.ioToMainScheduler before returning. Most calls use the cached
 * authorized service from ApiFactory.getService(true). register and getLatestVersion build an
 * unauthorized service each time.
 */
package ff.wallpaper.free.fire.network.repository;

import io.reactivex.Flowable;

import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.data.model.NotifyResponse;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.request.PhotoListRequest;
import ff.wallpaper.free.fire.request.TypeRequest;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;

import java.util.List;

public class PhotoRemoteRepository implements PhotoRepository {
    /**
     * Created lazily by getInstance; the class keeps no other state.
     */
    private static volatile PhotoRemoteRepository instance;

    public static PhotoRemoteRepository getInstance() {
        if (instance == null) {
            instance = new PhotoRemoteRepository();
        }
        return instance;
    }

    @Override
    public Flowable<List<Photo>> getPagePhotos(PhotoListRequest request) {
        // The flatMap replaces each DataResponse with its payload, so subscribers see a
        // List<Photo> rather than the envelope.
        return ApiFactory.getService(true)
                .getPagePhotos(request)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public Flowable<List<Photo>> getPhotos(PhotoListRequest request) {
        return ApiFactory.getService(true)
                .getPhotos(request)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public Flowable<Photo> getPickedPhoto() {
        return ApiFactory.getService(true)
                .getPickedPhoto()
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public void clearCache() {
        // Dropping the cached service makes the next getService(true) build a new client.
        ApiFactory.clearCache();
    }

    @Override
    public Flowable<List<Photo>> pushPhotos(PhotoListRequest request) {
        return ApiFactory.getService(true)
                .pushPhotos(request)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public Flowable<List<NotifyImages>> reservePromo(TypeRequest photoRequest) {
        return ApiFactory.getService(true)
                .reservePromo(photoRequest)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public Flowable<VersionInfo> register(DeviceRequest request) {
        // createService() is not cached and adds no Authorization header, so this call does not
        // depend on a stored user token.
        return ApiFactory.createService()
                .register(request)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public Flowable<NotifyResponse> reservePhoto(DeviceRequest request) {
        return ApiFactory.getService(true)
                .reservePhoto(request)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }

    @Override
    public Flowable<VersionInfo> getLatestVersion(DeviceRequest request) {
        // Uses the same unauthorized, uncached kind of service as register.
        return ApiFactory.createService()
                .getLatestVersion(request)
                .flatMap(NetworkDialogHelper.unwrapResponse())
                .compose(NetworkDialogHelper.ioToMainScheduler());
    }
}
