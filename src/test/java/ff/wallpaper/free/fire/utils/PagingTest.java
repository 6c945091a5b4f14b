/*
 * Tests the infinite-scroll listener's page requests and the photo adapter's placeholder and page
 * merging. Grid is a three-column GridLayoutManager whose item count and last visible position are
 * plain fields. The test sets them and then calls onScrolled directly, so it can replay any scroll
 * state without laying out views. onLoadMore only records the page numbers it receives.
 */
package ff.wallpaper.free.fire.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.adapter.PhotoAdapter;
import ff.wallpaper.free.fire.base.StringViewHolder;
import ff.wallpaper.free.fire.data.model.Photo;

public class PagingTest extends AppTest {

    /** A 3-column grid whose item count and last visible position the test sets. */
    private static class Grid extends GridLayoutManager {
        /**
         * Returned as-is by the overrides below, in place of the real adapter count and layout
         * result.
         */
        int count;
        int last;

        Grid() {
            super(RuntimeEnvironment.getApplication(), 3);
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public int findLastVisibleItemPosition() {
            return last;
        }
    }

    @Test
    public void nextPageOnlyNearTheEndAndOncePerGrowth() {
        Grid grid = new Grid();
        List<Integer> pages = new ArrayList<>();
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(grid) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        };
        // Each pair is {item count, last visible position}, replayed in order as eight scroll
        // events.
        int[][] steps = {{1, 0}, {1, 0}, {15, 5}, {30, 5}, {30, 16}, {30, 29}, {1, 0}, {15, 5}};
        for (int[] step : steps) {
            grid.count = step[0];
            grid.last = step[1];
            listener.onScrolled(null, 0, 0);
        }
        // Placeholder row: page 1; no repeat while loading; 15 items within 5 rows of the end: page 2;
        // 30 items: only once the last visible is within 15; a shrunk list starts again at page 1.
        assertEquals(Arrays.asList(1, 2, 3, 1), pages);
    }

    @Test
    public void listShowsPlaceholderWhileEmptyAndMergesPages() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PhotoAdapter adapter = new PhotoAdapter(GlideWith.with(activity));
        // An empty adapter still reports one item: the placeholder, of view type 0 and built as a
        // StringViewHolder.
        assertEquals(1, adapter.getItemCount());
        assertEquals(0, adapter.getItemViewType(0));
        assertTrue(adapter.onCreateViewHolder(new FrameLayout(activity), 0) instanceof StringViewHolder);

        Photo a = new Photo("a.png"), b = new Photo("b.png"), c = new Photo("c.png");
        adapter.addItems(Arrays.asList(a, b));
        // The second page repeats b, the same instance, and the expected merged list holds it only
        // once.
        adapter.addItems(Arrays.asList(b, c));
        assertEquals(Arrays.asList(a, b, c), adapter.getItems());
        assertEquals(3, adapter.getItemCount());
        // Once real photos are present, position 0 switches to view type 1.
        assertEquals(1, adapter.getItemViewType(0));
    }
}
