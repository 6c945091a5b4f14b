/*
 * Single entry point that combines the remote photo API with local storage. Network operations
 * forward to a PhotoRepository and storage operations forward to a PhotoDataSource. The class
 * holds no cache of its own and adds no logic to either side. ApiFactory reaches the stored user's
 * token through getInstance when it builds authorized requests, so this singleton also supplies
 * request headers.
 */
package ff.wallpaper.free.fire.network.repository;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.data.local.PhotoDataSource;
import ff.wallpaper.free.fire.data.local.PhotoDatabase;
import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.data.model.NotifyResponse;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.request.PhotoListRequest;
import ff.wallpaper.free.fire.request.TypeRequest;

import java.util.List;

public class CachedPhotoRepository implements PhotoRepository, PhotoDataSource {
    /**
     * Created lazily by getInstance; the public constructor lets other sources be supplied
     * instead.
     */
    private static CachedPhotoRepository instance;
    private PhotoRepository remoteSource;
    private PhotoDataSource localSource;

    public CachedPhotoRepository(PhotoRepository remote, PhotoDataSource local) {
        this.remoteSource = remote;
        this.localSource = local;
    }

    public static CachedPhotoRepository getInstance() {
        if (instance == null) {
            // The database is opened with the application context from ManaApp, and its two DAOs
            // back the local source.
            PhotoDatabase database = PhotoDatabase.getInstance(ManaApp.getContext());
            instance = new CachedPhotoRepository(PhotoRemoteRepository.getInstance(),
                    ff.wallpaper.free.fire.data.local.PhotoRepository.getInstance(database.getPhotoDao(), database.getPhotoOffDao()));
        }
        return instance;
    }

    @Override
    public void insertPhoto(Photo photo) {
        localSource.insertPhoto(photo);
    }

    @Override
    public Flowable<List<Photo>> pushPhotos(PhotoListRequest photoListRequest) {
        return remoteSource.pushPhotos(photoListRequest);
    }

    @Override
    public int updatePhoto(Photo photo) {
        return localSource.updatePhoto(photo);
    }

    @Override
    public Flowable<List<Photo>> getPagePhotos(PhotoListRequest photoListRequest) {
        return remoteSource.getPagePhotos(photoListRequest);
    }

    @Override
    public VersionInfo getUser() {
        // Returns the locally saved VersionInfo. Its token field is what ApiFactory puts into the
        // Authorization header.
        return localSource.getUser();
    }

    @Override
    public void saveUser(String ver) {
        localSource.saveUser(ver);
    }

    @Override
    public Flowable<List<Photo>> getPhotos(PhotoListRequest photoListRequest) {
        return remoteSource.getPhotos(photoListRequest);
    }

    @Override
    public Flowable<Photo> getPickedPhoto() {
        return remoteSource.getPickedPhoto();
    }

    @Override
    public List<Photo> getAllPhotos() {
        return localSource.getAllPhotos();
    }

    @Override
    public void clearWallFlags() {
        localSource.clearWallFlags();
    }

    @Override
    public Maybe<List<Photo>> observePhotos() {
        // A Maybe delivers at most one list per subscription rather than a stream of updates.
        return localSource.observePhotos();
    }

    @Override
    public void clearCache() {
        // For the instance built by getInstance, this ends in ApiFactory.clearCache, so the next
        // authorized request builds a new client.
        remoteSource.clearCache();
    }

    @Override
    public void deletePhoto(Photo photo) {
        localSource.deletePhoto(photo);
    }

    @Override
    public Flowable<List<NotifyImages>> reservePromo(TypeRequest photoRequest) {
        return remoteSource.reservePromo(photoRequest);
    }

    @Override
    public void insertPhotos(List<Photo> photos) {
        localSource.insertPhotos(photos);
    }

    @Override
    public Flowable<VersionInfo> register(DeviceRequest request) {
        return remoteSource.register(request);
    }

    @Override
    public Flowable<VersionInfo> getLatestVersion(DeviceRequest request) {
        return remoteSource.getLatestVersion(request);
    }

    @Override
    public Flowable<NotifyResponse> reservePhoto(DeviceRequest request) {
        return remoteSource.reservePhoto(request);
    }
}
