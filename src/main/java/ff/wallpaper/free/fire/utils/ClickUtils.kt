/*
 * Sets the given debounced listener as the view's click listener, replacing any listener set
 * earlier.
 */
package ff.wallpaper.free.fire.utils

import android.view.View

fun setDebouncedClick(view: View, clickAction: DebouncedClickListener) {
    view.setOnClickListener(clickAction)
}
