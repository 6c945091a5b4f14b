/*
 * A click listener that passes a click on only when more than 500 ms have passed since the
 * previous click.
 */
package ff.wallpaper.free.fire.utils

import android.view.View

abstract class DebouncedClickListener() : View.OnClickListener {
    private var lastClickTime = 0L
    private val clickInterval = 500L

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val timeDifference = currentTime - lastClickTime
        if (timeDifference > clickInterval) {
            onDebouncedClick(v)
        }
        // The time is updated on every click, even a dropped one, so taps less than 500 ms apart
        // keep being dropped after the first.
        lastClickTime = currentTime
    }

    abstract fun onDebouncedClick(view: View)
}
