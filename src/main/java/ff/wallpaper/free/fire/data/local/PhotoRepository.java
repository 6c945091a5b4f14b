/*
 * Singleton photo data source that forwards photo reads and writes to PhotoDao and keeps the user
 * record in AppPreferences under the key USER_D. Every call except observePhotos runs on the
 * caller's thread, so database calls made from the main thread block it.
 */
package ff.wallpaper.free.fire.data.local;

import io.reactivex.Maybe;

import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.data.model.VersionInfo;

import java.util.List;

public class PhotoRepository implements PhotoDataSource {
    private static volatile PhotoRepository instance;
    private PhotoDao photoDao;
    private AppPreferences preferences;

    private PhotoRepository(PhotoDao photoDao, PhotoOffDao photoOffDao) {
        this.photoDao = photoDao;
        this.preferences = AppPreferences.getInstance();
    }

    /**
     * Only the first call's DAO is used; later calls return the existing instance and ignore their
     * arguments.
     */
    public static PhotoRepository getInstance(PhotoDao photoDao, PhotoOffDao photoOffDao) {
        if (instance == null) {
            instance = new PhotoRepository(photoDao, photoOffDao);
        }
        return instance;
    }

    @Override
    public void insertPhoto(Photo photo) {
        this.photoDao.insertPhoto(photo);
    }

    @Override
    public int updatePhoto(Photo photo) {
        return this.photoDao.updatePhoto(photo);
    }

    @Override
    public VersionInfo getUser() {
        return this.preferences.getUser();
    }

    @Override
    public List<Photo> getAllPhotos() {
        return this.photoDao.getAllPhotos();
    }

    @Override
    public void clearWallFlags() {
        this.photoDao.clearWallFlags();
    }

    /**
     * getUser parses this same string as VersionInfo JSON, so what is saved here must be in that
     * form for getUser to return it.
     */
    @Override
    public void saveUser(String str) {
        this.preferences.putString("USER_D", str);
    }

    /**
     * Each subscription starts a new thread from Schedulers.newThread and runs the query again.
     */
    @Override
    public Maybe<List<Photo>> observePhotos() {
        // Queries run on a background scheduler and results are delivered on the scheduler given
        // by io.reactivex.android.schedulers.AndroidSchedulers.mainThread().
        return this.photoDao.observePhotos().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public void deletePhoto(Photo photo) {
        this.photoDao.deletePhoto(photo);
    }

    @Override
    public void insertPhotos(List<Photo> list) {
        this.photoDao.insertPhotos(list);
    }
}
