/*
 * Operations on the photos table: inserting, updating and deleting Photo rows, clearing every wall
 * flag, and reading all rows either directly or as an RxJava Maybe.
 */
package ff.wallpaper.free.fire.data.local;

import io.reactivex.Maybe;

import ff.wallpaper.free.fire.data.model.Photo;

import java.util.List;

public interface PhotoDao {
    int clearWallFlags();

    void deletePhoto(Photo photo);

    List<Photo> getAllPhotos();

    void insertPhoto(Photo photo);

    void insertPhotos(List<Photo> list);

    Maybe<List<Photo>> observePhotos();

    int updatePhoto(Photo photo);
}
