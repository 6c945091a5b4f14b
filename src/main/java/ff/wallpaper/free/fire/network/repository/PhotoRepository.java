package ff.wallpaper.free.fire.network.repository;

import e.a.f_2;

import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.data.model.NotifyResponse;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.request.PhotoListRequest;
import ff.wallpaper.free.fire.request.TypeRequest;

import java.util.List;

/**
 * Network side of the photo data. Every call except clearCache returns a deferred Rx source that
 * does nothing until it is subscribed.
 */
public interface PhotoRepository {
    f_2<List<Photo>> pushPhotos(PhotoListRequest photoListRequest);

    f_2<List<NotifyImages>> reservePromo(TypeRequest request);

    f_2<VersionInfo> register(DeviceRequest request);

    f_2<List<Photo>> getPagePhotos(PhotoListRequest photoListRequest);

    f_2<VersionInfo> getLatestVersion(DeviceRequest request);

    f_2<List<Photo>> getPhotos(PhotoListRequest photoListRequest);

    f_2<NotifyResponse> reservePhoto(DeviceRequest request);

    f_2<Photo> getPickedPhoto();

    /**
     * Forgets the cached API client so later calls rebuild it.
     */
    void clearCache();
}
