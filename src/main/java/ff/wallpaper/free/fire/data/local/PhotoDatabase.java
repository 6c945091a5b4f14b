/*
 * Room database holding the photo tables, with abstract accessors for its two DAOs. getInstance
 * builds it once and on first use, with double-checked locking on the class and the application
 * context, so every caller shares one "wall_photos.db" instance.
 */
package ff.wallpaper.free.fire.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class PhotoDatabase extends RoomDatabase {
    private static volatile PhotoDatabase instance;

    public abstract PhotoDao getPhotoDao();

    public abstract PhotoOffDao getPhotoOffDao();

    public static PhotoDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (PhotoDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), PhotoDatabase.class, "wall_photos.db").build();
                }
            }
            return instance;
        }
        return instance;
    }
}
