/*
 * Prepares three statements for the off_photos table: insert-or-replace, delete by id, and
 * update-or-replace by id. The wall and selected fields of PhotoOff are objects that may be null.
 * Each is bound as SQL NULL when missing, matching the nullable columns of off_photos.
 */
package ff.wallpaper.free.fire.data.local;

import androidx.room.RoomDatabase;

import ff.wallpaper.free.fire.data.model.PhotoOff;

public final class PhotoOffDaoImpl implements PhotoOffDao {
    public PhotoOffDaoImpl(RoomDatabase db) {
        new androidx.room.EntityInsertionAdapter<PhotoOff>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PhotoOff photoOff) {
                statement.bindLong(1, photoOff.id);
                String str = photoOff.url;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                // A null wall is stored as NULL rather than 0, so a missing value stays distinct
                // from 0.
                Integer num = photoOff.wall;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) num.intValue());
                }
                Boolean bool = photoOff.selected;
                // Maps the three states of selected: true to 1, false to 0, and null to null,
                // which then binds as SQL NULL.
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) valueOf.intValue());
                }
                String str2 = photoOff.type;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
            }

            @Override
            public String createQuery() {
                // As for photos, nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new
                // AUTOINCREMENT id, while a nonzero id replaces the row with that id.
                return "INSERT OR REPLACE INTO `off_photos`(`id`,`urlImg`,`isWall`,`isSelected`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<PhotoOff>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PhotoOff photoOff) {
                // Only the id is bound, so the row to delete is found by primary key alone.
                statement.bindLong(1, photoOff.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `off_photos` WHERE `id` = ?";
            }
        };
        new androidx.room.EntityDeletionOrUpdateAdapter<PhotoOff>(db) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, PhotoOff photoOff) {
                statement.bindLong(1, photoOff.id);
                String str = photoOff.url;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                Integer num = photoOff.wall;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, (long) num.intValue());
                }
                Boolean bool = photoOff.selected;
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) valueOf.intValue());
                }
                String str2 = photoOff.type;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                // The sixth parameter repeats the id for the WHERE clause, so the row updated is
                // the one whose id the PhotoOff already holds.
                statement.bindLong(6, photoOff.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `off_photos` SET `id` = ?,`urlImg` = ?,`isWall` = ?,`isSelected` = ?,`type` = ? WHERE `id` = ?";
            }
        };
    }
}
