/*
 * Concrete Room database for wall_photos.db with two tables, photos and off_photos.
 * createOpenHelper supplies the callbacks Room uses when the file is opened: creating and dropping
 * tables, running registered callbacks, and checking after a migration that each table's columns
 * match what the entities expect. The invalidation tracker watches both tables. The two DAO
 * getters each build their DAO once and then return the same object.
 */
package ff.wallpaper.free.fire.data.local;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class PhotoDatabase_Impl extends PhotoDatabase {
    /**
     * Volatile so the unsynchronized first check in the getters sees a DAO fully built by another
     * thread.
     */
    private volatile PhotoDao photoDao;
    private volatile PhotoOffDao photoOffDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below block.
        super.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both tables are emptied in one transaction, so either both are cleared or, on
            // failure, neither is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `photos`");
            db.execSQL("DELETE FROM `off_photos`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the deletes fail: the FULL WAL checkpoint copies logged changes into
            // the main database file, and VACUUM then rebuilds the file to reclaim freed space.
            // SQLite refuses VACUUM inside a transaction, hence the inTransaction check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Names the tables whose writes Room tracks, so observers of either table are told when it
        // changes.
        return new androidx.room.InvalidationTracker(this, "photos", "off_photos");
    }

    @Override
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The 1 is the schema version; the two strings after the delegate are identity hashes that
        // RoomOpenHelper checks against the value stored in room_master_table when the database
        // opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // In photos, isWall and isSelected are NOT NULL, matching PhotoDaoImpl, which
                // always binds a number for them; in off_photos they may be NULL, matching
                // PhotoOffDaoImpl, which binds NULL for missing values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlImg` TEXT, `isWall` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `type` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `off_photos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `urlImg` TEXT, `isWall` INTEGER, `isSelected` INTEGER, `type` TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table,
                // holding the identity hash that later opens read back.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d509eae92ca7162ed0241f29655f9f73\")");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `photos`");
                db.execSQL("DROP TABLE IF EXISTS `off_photos`");
            }

            @Override
            protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Skipped when mCallbacks is null; otherwise each registered callback gets
                // onCreate, in list order.
                if (PhotoDatabase_Impl.this.mCallbacks != null) {
                    int size = PhotoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PhotoDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // The open database is stored and the invalidation tracker set up on it before any
                // registered callback runs, so callbacks see a ready database.
                PhotoDatabase_Impl.this.mDatabase = db;
                PhotoDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (PhotoDatabase_Impl.this.mCallbacks != null) {
                    int size = PhotoDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PhotoDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override
            protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Expected columns are given as name, type, NOT NULL flag and primary-key
                // position; photos has no foreign keys or indices, hence the two empty sets.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                hashMap.put("urlImg", new androidx.room.util.TableInfo.Column("urlImg", "TEXT", false, 0));
                hashMap.put("isWall", new androidx.room.util.TableInfo.Column("isWall", "INTEGER", true, 0));
                hashMap.put("isSelected", new androidx.room.util.TableInfo.Column("isSelected", "INTEGER", true, 0));
                hashMap.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                androidx.room.util.TableInfo photosTable = new androidx.room.util.TableInfo("photos", hashMap, hashSet, hashSet2);
                androidx.room.util.TableInfo photosExisting = androidx.room.util.TableInfo.read(db, "photos");
                // A table left with different columns, types or nullability after a migration
                // stops the open with an IllegalStateException that prints both shapes.
                if (!photosTable.equals(photosExisting)) {
                    throw new IllegalStateException("Migration didn't properly handle photos(ff.wallpaper.free.fire.data.model.Photo).\n Expected:\n" + photosTable + "\n Found:\n" + photosExisting);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
                hashMap2.put("urlImg", new androidx.room.util.TableInfo.Column("urlImg", "TEXT", false, 0));
                // Unlike in photos, isWall and isSelected are nullable here, so notNull is false.
                hashMap2.put("isWall", new androidx.room.util.TableInfo.Column("isWall", "INTEGER", false, 0));
                hashMap2.put("isSelected", new androidx.room.util.TableInfo.Column("isSelected", "INTEGER", false, 0));
                hashMap2.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                androidx.room.util.TableInfo offPhotosTable = new androidx.room.util.TableInfo("off_photos", hashMap2, hashSet3, hashSet4);
                androidx.room.util.TableInfo offPhotosExisting = androidx.room.util.TableInfo.read(db, "off_photos");
                if (!offPhotosTable.equals(offPhotosExisting)) {
                    throw new IllegalStateException("Migration didn't properly handle off_photos(ff.wallpaper.free.fire.data.model.PhotoOff).\n Expected:\n" + offPhotosTable + "\n Found:\n" + offPhotosExisting);
                }
            }
        }, "d509eae92ca7162ed0241f29655f9f73", "743bdd6d74b78a5e41c36732ca2c0776");
        // The open helper is wrapped in a configuration with the database name and passed to the
        // configured factory, which builds the actual SQLite helper.
        androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder builder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public PhotoDao getPhotoDao() {
        PhotoDao photoDao2;
        if (this.photoDao != null) {
            return this.photoDao;
        }
        // The lock is taken only while the DAO is still null, and the field is checked again
        // inside it, so two threads cannot each build a DAO.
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
        // Same double-checked creation as getPhotoDao, for the off_photos DAO.
        synchronized (this) {
            if (this.photoOffDao == null) {
                this.photoOffDao = new PhotoOffDaoImpl(this);
            }
            photoOffDao2 = this.photoOffDao;
        }
        return photoOffDao2;
    }
}
