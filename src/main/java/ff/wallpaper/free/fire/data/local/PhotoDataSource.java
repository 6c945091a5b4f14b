/*
 * Contract for the photo data layer: photo reads and writes backed by the database, plus saving
 * and reading a user record kept as a string.
 */
package ff.wallpaper.free.fire.data.local;

import io.reactivex.Maybe;

import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.data.model.VersionInfo;

import java.util.List;

public interface PhotoDataSource {
    void deletePhoto(Photo photo);

    List<Photo> getAllPhotos();

    VersionInfo getUser();

    void insertPhoto(Photo photo);

    void insertPhotos(List<Photo> list);

    Maybe<List<Photo>> observePhotos();

    void saveUser(String str);

    void clearWallFlags();

    int updatePhoto(Photo photo);
}
