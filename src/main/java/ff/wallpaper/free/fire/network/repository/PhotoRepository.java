/*
 * Contract for the network operations on photos, promotions, device registration and version
 * checks, each returning a Flowable of its result type. PhotoRemoteRepository implements it
 * against PhotoApi, and CachedPhotoRepository forwards its calls to such an implementation.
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

import java.util.List;

public interface PhotoRepository {
    Flowable<List<Photo>> pushPhotos(PhotoListRequest photoListRequest);

    Flowable<List<NotifyImages>> reservePromo(TypeRequest request);

    Flowable<VersionInfo> register(DeviceRequest request);

    Flowable<List<Photo>> getPagePhotos(PhotoListRequest photoListRequest);

    Flowable<VersionInfo> getLatestVersion(DeviceRequest request);

    Flowable<List<Photo>> getPhotos(PhotoListRequest photoListRequest);

    Flowable<NotifyResponse> reservePhoto(DeviceRequest request);

    Flowable<Photo> getPickedPhoto();

    /**
     * In PhotoRemoteRepository this drops the cached API service, so the next request rebuilds it.
     */
    void clearCache();
}
