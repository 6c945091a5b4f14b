/*
 * Room data access for the photos table. The constructor builds four statements:
 * insert-or-replace, delete by id, update-or-replace by id, and one shared statement that sets
 * isWall to 0 on every row. Each write method runs its statement inside a transaction that is
 * marked successful only if no exception was thrown, so a failure rolls the change back. The two
 * read methods run the same SELECT ordered by id and map each cursor row to a Photo. getAllPhotos
 * does this at once on the calling thread, and observePhotos does it each time the returned Maybe
 * is subscribed.
 */
package ff.wallpaper.free.fire.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.Maybe;

import ff.wallpaper.free.fire.data.model.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhotoDaoImpl implements PhotoDao {
    private final androidx.room.EntityDeletionOrUpdateAdapter deletionAdapter;
    private final androidx.room.EntityInsertionAdapter insertionAdapter;
    private final RoomDatabase database;
    private final androidx.room.EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement clearWallStatement;

    public PhotoDaoImpl(RoomDatabase db) {
        this.database = db;
        // Binds the five values in the order of the INSERT column list: id, urlImg, isWall,
        // isSelected as 1 or 0, and type; a null url or type becomes SQL NULL.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<Photo>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Photo photo) {
                statement.bindLong(1, photo.id);
                String str = photo.url;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, (long) photo.wall);
                statement.bindLong(4, (long) (photo.selected ? 1 : 0));
                String str2 = photo.type;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id; any other id is written as given, and OR REPLACE overwrites an
                // existing row with that id. E.g. a new Photo with id 0 gets a fresh id, while id
                // 7 replaces row 7.
                return "INSERT OR REPLACE INTO `photos`(`id`,`urlImg`,`isWall`,`isSelected`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        // Only the primary key is bound, so the other fields of the Photo do not affect which row
        // is deleted.
        this.deletionAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Photo>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Photo photo) {
                statement.bindLong(1, photo.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `photos` WHERE `id` = ?";
            }
        };
        // Binds the same five values as the insert, then the id again as the sixth parameter for
        // the WHERE clause, so the row matched is the one with the Photo's own id.
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<Photo>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Photo photo) {
                statement.bindLong(1, photo.id);
                String str = photo.url;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, (long) photo.wall);
                statement.bindLong(4, (long) (photo.selected ? 1 : 0));
                String str2 = photo.type;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                statement.bindLong(6, photo.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `photos` SET `id` = ?,`urlImg` = ?,`isWall` = ?,`isSelected` = ?,`type` = ? WHERE `id` = ?";
            }
        };
        // A SharedSQLiteStatement compiles its query once and hands it out through acquire and
        // release, so repeated clearWallFlags calls can reuse it.
        this.clearWallStatement = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "UPDATE photos SET isWall = 0";
            }
        };
    }

    @Override
    public void insertPhoto(Photo photo) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the insert back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(photo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updatePhoto(Photo photo) {
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row has the Photo's
            // id.
            int count = this.updateAdapter.handle(photo) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertPhotos(List<Photo> list) {
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction, so either every photo is stored or, if
            // any insert throws, none is.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Photo> getAllPhotos() {
        // The query takes no bind arguments, hence 0; the cursor and the pooled query object are
        // both released in finally, even if reading a column throws.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM photos ORDER BY id ASC", 0);
        Cursor query = this.database.query(roomQuery);
        try {
            // Columns are looked up by name once, before the loop; a missing column throws
            // IllegalArgumentException.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("urlImg");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("isWall");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("isSelected");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Each Photo is built from urlImg, then id, wall, selected and type are set on it;
                // isSelected is stored as an integer, and any nonzero value reads as true.
                Photo photo = new Photo(query.getString(columnIndexOrThrow2));
                photo.id = query.getLong(columnIndexOrThrow);
                photo.wall = query.getInt(columnIndexOrThrow3);
                boolean selected = false;
                if (query.getInt(columnIndexOrThrow4) != 0) {
                    selected = true;
                }
                photo.selected = selected;
                photo.type = query.getString(columnIndexOrThrow5);
                arrayList.add(photo);
            }
            return arrayList;
        } finally {
            query.close();
            roomQuery.release();
        }
    }

    @Override
    public int clearWallFlags() {
        // The statement is acquired before the transaction begins and handed back in finally,
        // after the transaction has ended.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.clearWallStatement.acquire();
        this.database.beginTransaction();
        try {
            // Returns the number of rows updated, which is every row in the table, e.g. 12 for
            // twelve stored photos.
            int h = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return h;
        } finally {
            this.database.endTransaction();
            this.clearWallStatement.release(statement);
        }
    }

    @Override
    public void deletePhoto(Photo photo) {
        this.database.beginTransaction();
        try {
            // Deleting a photo whose id is not in the table changes no rows and does not throw.
            this.deletionAdapter.handle(photo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Maybe<List<Photo>> observePhotos() {
        // The query object is acquired when the Maybe is built, but the query runs only on
        // subscription, and each subscription reads the table again into a new list.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM photos ORDER BY id ASC", 0);
        return Maybe.fromCallable(new Callable<List<Photo>>() {
            @Override
            public List<Photo> call() throws Exception {
                Cursor query = PhotoDaoImpl.this.database.query(roomQuery);
                try {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("urlImg");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("isWall");
                    int columnIndexOrThrow4 = query.getColumnIndexOrThrow("isSelected");
                    int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Photo photo = new Photo(query.getString(columnIndexOrThrow2));
                        photo.id = query.getLong(columnIndexOrThrow);
                        photo.wall = query.getInt(columnIndexOrThrow3);
                        photo.selected = query.getInt(columnIndexOrThrow4) != 0;
                        photo.type = query.getString(columnIndexOrThrow5);
                        arrayList.add(photo);
                    }
                    // An empty table yields an empty list, which is not null, so the Maybe emits
                    // that list instead of completing without a value.
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                roomQuery.release();
            }
        });
    }
}
