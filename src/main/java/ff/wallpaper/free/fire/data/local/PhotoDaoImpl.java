package ff.wallpaper.free.fire.data.local;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;
import androidx.room.o;

import e.a.i_2;

import ff.wallpaper.free.fire.data.model.Photo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the photos table; every write runs in its own transaction.
 */
public final class PhotoDaoImpl implements PhotoDao {
    private final androidx.room.b deletionAdapter;
    private final androidx.room.c_2 insertionAdapter;
    private final j database;
    private final androidx.room.b updateAdapter;
    private final o clearWallStatement;

    public PhotoDaoImpl(j db) {
        this.database = db;
        this.insertionAdapter = new androidx.room.c_2<Photo>(db) {
            @Override
            public void bind(c.l.a.f_2 statement, Photo photo) {
                // An id of 0 becomes NULL via nullif in the insert, so SQLite assigns a new
                // autoincrement id.
                statement.a(1, photo.id);
                String str = photo.url;
                if (str == null) {
                    statement.a(2);
                } else {
                    statement.a(2, str);
                }
                statement.a(3, (long) photo.wall);
                statement.a(4, (long) (photo.selected ? 1 : 0));
                String str2 = photo.type;
                if (str2 == null) {
                    statement.a(5);
                } else {
                    statement.a(5, str2);
                }
            }

            @Override
            public String createQuery() {
                // REPLACE overwrites any existing row with the same nonzero id instead of failing.
                return "INSERT OR REPLACE INTO `photos`(`id`,`urlImg`,`isWall`,`isSelected`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.deletionAdapter = new androidx.room.b<Photo>(db) {
            @Override
            public void bind(c.l.a.f_2 statement, Photo photo) {
                statement.a(1, photo.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `photos` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new androidx.room.b<Photo>(db) {
            @Override
            public void bind(c.l.a.f_2 statement, Photo photo) {
                statement.a(1, photo.id);
                String str = photo.url;
                if (str == null) {
                    statement.a(2);
                } else {
                    statement.a(2, str);
                }
                statement.a(3, (long) photo.wall);
                statement.a(4, (long) (photo.selected ? 1 : 0));
                String str2 = photo.type;
                if (str2 == null) {
                    statement.a(5);
                } else {
                    statement.a(5, str2);
                }
                // The sixth argument is the WHERE id, so the row is matched on its current id.
                statement.a(6, photo.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `photos` SET `id` = ?,`urlImg` = ?,`isWall` = ?,`isSelected` = ?,`type` = ? WHERE `id` = ?";
            }
        };
        this.clearWallStatement = new o(db) {
            @Override
            public String createQuery() {
                return "UPDATE photos SET isWall = 0";
            }
        };
    }

    @Override
    public void insertPhoto(Photo photo) {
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
            // Returns the number of rows changed; 0 means no row had that id.
            int count = this.updateAdapter.a(photo) + 0;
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
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Photo> getAllPhotos() {
        // Rows come back in insertion id order, oldest first.
        m roomQuery = m.b("SELECT * FROM photos ORDER BY id ASC", 0);
        Cursor query = this.database.query(roomQuery);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("urlImg");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("isWall");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("isSelected");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("type");
            // An empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Photo photo = new Photo(query.getString(columnIndexOrThrow2));
                photo.id = query.getLong(columnIndexOrThrow);
                photo.wall = query.getInt(columnIndexOrThrow3);
                boolean selected = false;
                // Any nonzero stored value reads as selected.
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
            // The query object is released only after the cursor is closed.
            roomQuery.b();
        }
    }

    @Override
    public int clearWallFlags() {
        c.l.a.f_2 statement = this.clearWallStatement.acquire();
        this.database.beginTransaction();
        try {
            // Clears the wall flag on every row and returns how many rows were updated.
            int h = statement.h();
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
            this.deletionAdapter.a(photo);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public i_2<List<Photo>> observePhotos() {
        // The query is re-run for each subscription; it is released only when the callable is
        // finalized.
        final m roomQuery = m.b("SELECT * FROM photos ORDER BY id ASC", 0);
        return i_2.a(new Callable<List<Photo>>() {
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
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                roomQuery.b();
            }
        });
    }
}
