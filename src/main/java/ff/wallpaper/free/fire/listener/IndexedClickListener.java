package ff.wallpaper.free.fire.listener;

import android.view.View;

/**
 * An {@link android.view.View.OnClickListener} that associate with a specific position.
 */
public final class IndexedClickListener implements View.OnClickListener {

    /**
     * Unlike PositionClickListener, every click is forwarded without debouncing.
     */
    final IndexedClickCallback callback;
    final int index;

    /**
     * Initialize required properties.
     *
     * @param callback a {@link IndexedClickCallback} for handling click events
     * @param index    The current index of clicked item
     */
    public IndexedClickListener(IndexedClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Passes the index captured at construction; if items move after binding, a new listener
        // is needed for the index to stay right.
        this.callback.onIndexedClick(index, v);
    }

    public interface IndexedClickCallback {
        /**
         * Handling item-click event.
         *
         * @param position The clicked item's index position
         */
        void onIndexedClick(int position, View v);
    }
}
