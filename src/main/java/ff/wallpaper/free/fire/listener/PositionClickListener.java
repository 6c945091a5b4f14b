/*
 * Forwards each click that passes the debounce to an ItemClickCallback, together with a position
 * fixed at construction, so the position does not follow later list changes.
 */
package ff.wallpaper.free.fire.listener;

import android.view.View;

import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public final class PositionClickListener extends DebouncedClickListener {

    final ItemClickCallback callback;
    final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        this.callback.onItemClick(this.position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View v);
    }
}
