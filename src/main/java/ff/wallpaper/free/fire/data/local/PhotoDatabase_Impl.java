package ff.wallpaper.free.fire.data.local;

import androidx.room.j;
import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room database with the photos and off_photos tables.
 */
public final class PhotoDatabase_Impl extends PhotoDatabase {
    private volatile PhotoDao photoDao;
    private volatile PhotoOffDao photoOffDao;

    @Override
    public void clearAllTables() {
        // Clearing tables blocks on disk, so it must not run on the main thread.
        super.assertNotMainThread();
        c.l.a.b db = super.getOpenHelper().a();
        try {
            super.beginTransaction();
            db.b("DELETE FROM `photos`");
            db.b("DELETE FROM `off_photos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.d("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when one is still open.
            if (!db.n()) {
                db.b("VACUUM");
            }
        }
    }

    @Override
    protected androidx.room.g_2 createInvalidationTracker() {
        // Both tables are tracked so observers of either are notified of changes.
        return new androidx.room.g_2(this, "photos", "off_photos");
    }

    @Override
    protected c.l.a.c_2 createOpenHelper(androidx.room.a configuration) {
        l openHelper = new l(configuration, new l.a(1) {
            @Override
            public void createAllTables(c.l.a.b db) {
                // In photos isWall and isSelected are NOT NULL, while in off_photos they may be
                // null.
                db.b("CREATE TABLE IF NOT EXISTS `photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlImg` TEXT, `isWall` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `type` TEXT)");
                db.b("CREATE TABLE IF NOT EXISTS `off_photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlImg` TEXT, `isWall` INTEGER, `isSelected` INTEGER, `type` TEXT)");
                db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash; it must match the hash passed to the open
                // helper or opening fails.
                db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d509eae92ca7162ed0241f29655f9f73\")");
            }

            @Override
            public void dropAllTables(c.l.a.b db) {
                db.b("DROP TABLE IF EXISTS `photos`");
                db.b("DROP TABLE IF EXISTS `off_photos`");
            }

            @Override
            protected void onCreate(c.l.a.b db) {
                if (PhotoDatabase_Impl.this.mCallbacks != null) {
                    int size = PhotoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((j.b) PhotoDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(c.l.a.b db) {
                // The database reference and invalidation tracker must be set before user
                // callbacks run so they can query.
                PhotoDatabase_Impl.this.mDatabase = db;
                PhotoDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PhotoDatabase_Impl.this.mCallbacks != null) {
                    int size = PhotoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((j.b) PhotoDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Compares the live schema with the expected columns, nullability and primary key
            // after a migration, and throws on any mismatch.
            @Override
            protected void validateMigration(c.l.a.b db) {
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new androidx.room.r.e_2.a("id", "INTEGER", true, 1));
                hashMap.put("urlImg", new androidx.room.r.e_2.a("urlImg", "TEXT", false, 0));
                hashMap.put("isWall", new androidx.room.r.e_2.a("isWall", "INTEGER", true, 0));
                hashMap.put("isSelected", new androidx.room.r.e_2.a("isSelected", "INTEGER", true, 0));
                hashMap.put("type", new androidx.room.r.e_2.a("type", "TEXT", false, 0));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                androidx.room.r.e_2 photosTable = new androidx.room.r.e_2("photos", hashMap, hashSet, hashSet2);
                androidx.room.r.e_2 photosExisting = androidx.room.r.e_2.a(db, "photos");
                if (!photosTable.equals(photosExisting)) {
                    throw new IllegalStateException("Migration didn't properly handle photos(ff.wallpaper.free.fire.data.model.Photo).\n Expected:\n" + photosTable + "\n Found:\n" + photosExisting);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new androidx.room.r.e_2.a("id", "INTEGER", true, 1));
                hashMap2.put("urlImg", new androidx.room.r.e_2.a("urlImg", "TEXT", false, 0));
                hashMap2.put("isWall", new androidx.room.r.e_2.a("isWall", "INTEGER", false, 0));
                hashMap2.put("isSelected", new androidx.room.r.e_2.a("isSelected", "INTEGER", false, 0));
                hashMap2.put("type", new androidx.room.r.e_2.a("type", "TEXT", false, 0));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                androidx.room.r.e_2 offPhotosTable = new androidx.room.r.e_2("off_photos", hashMap2, hashSet3, hashSet4);
                androidx.room.r.e_2 offPhotosExisting = androidx.room.r.e_2.a(db, "off_photos");
                if (!offPhotosTable.equals(offPhotosExisting)) {
                    throw new IllegalStateException("Migration didn't properly handle off_photos(ff.wallpaper.free.fire.data.model.PhotoOff).\n Expected:\n" + offPhotosTable + "\n Found:\n" + offPhotosExisting);
                }
            }
        }, "d509eae92ca7162ed0241f29655f9f73", "743bdd6d74b78a5e41c36732ca2c0776");
        c.l.a.c_2.b.a builder = c.l.a.c_2.b.a(configuration.b);
        builder.a(configuration.c);
        builder.a(openHelper);
        return configuration.a.a(builder.a());
    }

    @Override
    public PhotoDao getPhotoDao() {
        PhotoDao photoDao2;
        // Lazy DAO creation guarded by double-checked locking on the database instance.
        if (this.photoDao != null) {
            return this.photoDao;
        }
        synchronized (this) {
            if (this.photoDao == null) {
                this.photoDao = new PhotoDaoImpl(this);
            }
            photoDao2 = this.photoDao;
        }
        return photoDao2;
    }

    @Override
    public PhotoOffDao getPhotoOffDao() {
        PhotoOffDao photoOffDao2;
        if (this.photoOffDao != null) {
            return this.photoOffDao;
        }
        synchronized (this) {
            if (this.photoOffDao == null) {
                this.photoOffDao = new PhotoOffDaoImpl(this);
            }
            photoOffDao2 = this.photoOffDao;
        }
        return photoOffDao2;
    }
}
