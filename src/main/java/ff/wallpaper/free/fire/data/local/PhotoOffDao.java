/*
 * Data access interface for off_photos; it declares no operations.
 */
package ff.wallpaper.free.fire.data.local;

public interface PhotoOffDao {
}
