package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Android 16's class, named in Robolectric 4.18.1's ShadowWallpaperManager; SDK 35 lacks it, so
 * that shadow (and WallpaperManager with it) cannot load without this empty stand-in.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        // A new, empty map each call, so callers see no crop hints.
        return new SparseArray<>();
    }
}
