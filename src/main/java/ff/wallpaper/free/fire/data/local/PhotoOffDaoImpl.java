package ff.wallpaper.free.fire.data.local;

import androidx.room.j;

import ff.wallpaper.free.fire.data.model.PhotoOff;

/**
 * Builds insert, delete and update adapters for off_photos but keeps no reference to them.
 */
public final class PhotoOffDaoImpl implements PhotoOffDao {
    public PhotoOffDaoImpl(j db) {
        new androidx.room.c_2<PhotoOff>(db) {
            @Override
            public void bind(c.l.a.f_2 statement, PhotoOff photoOff) {
                statement.a(1, photoOff.id);
                String str = photoOff.url;
                if (str == null) {
                    statement.a(2);
                } else {
                    statement.a(2, str);
                }
                // Nullable fields are bound as SQL NULL, matching the nullable columns of
                // off_photos.
                Integer num = photoOff.wall;
                if (num == null) {
                    statement.a(3);
                } else {
                    statement.a(3, (long) num.intValue());
                }
                Boolean bool = photoOff.selected;
                // A null Boolean stays NULL; true is stored as 1 and false as 0.
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.a(4);
                } else {
                    statement.a(4, (long) valueOf.intValue());
                }
                String str2 = photoOff.type;
                if (str2 == null) {
                    statement.a(5);
                } else {
                    statement.a(5, str2);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `off_photos`(`id`,`urlImg`,`isWall`,`isSelected`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        new androidx.room.b<PhotoOff>(db) {
            @Override
            public void bind(c.l.a.f_2 statement, PhotoOff photoOff) {
                statement.a(1, photoOff.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `off_photos` WHERE `id` = ?";
            }
        };
        new androidx.room.b<PhotoOff>(db) {
            @Override
            public void bind(c.l.a.f_2 statement, PhotoOff photoOff) {
                statement.a(1, photoOff.id);
                String str = photoOff.url;
                if (str == null) {
                    statement.a(2);
                } else {
                    statement.a(2, str);
                }
                Integer num = photoOff.wall;
                if (num == null) {
                    statement.a(3);
                } else {
                    statement.a(3, (long) num.intValue());
                }
                Boolean bool = photoOff.selected;
                Integer valueOf = bool == null ? null : Integer.valueOf(bool.booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    statement.a(4);
                } else {
                    statement.a(4, (long) valueOf.intValue());
                }
                String str2 = photoOff.type;
                if (str2 == null) {
                    statement.a(5);
                } else {
                    statement.a(5, str2);
                }
                statement.a(6, photoOff.id);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `off_photos` SET `id` = ?,`urlImg` = ?,`isWall` = ?,`isSelected` = ?,`type` = ? WHERE `id` = ?";
            }
        };
    }
}
