/*
 * Triggers paged loading as a RecyclerView scrolls. Each onScrolled call reads the item count and
 * the last visible position from the layout manager. When that position comes within
 * visibleThreshold items of the end and no load is pending, it advances currentPage and calls the
 * subclass's onLoadMore. The loading flag and previousTotalItemCount together allow one request
 * per growth of the list, and a drop in the item count restarts paging.
 */
package ff.wallpaper.free.fire.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
	private int visibleThreshold = 5;
	private int currentPage = 0;
	private int previousTotalItemCount = 0;

	private boolean loading = true;
	private int startingPageIndex = 0;
	RecyclerView.LayoutManager layoutManager;

	public EndlessRecyclerOnScrollListener(GridLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
		// The threshold is counted in items, so the default 5 with a span count of 3 becomes 15,
		// which is five rows of cells.
		this.visibleThreshold = visibleThreshold * (layoutManager.getSpanCount());
	}

	/**
	 * The first element seeds max, so negative entries such as -1 for an empty span still compare
	 * correctly. For {4, 7, 6} it returns 7, and an empty array yields 0.
	 */
	public int findMax(int[] lastPositions) {
		int max = 0;
		for (int index = 0; index < lastPositions.length; index++) {
			if (index == 0) {
				max = lastPositions[index];
			} else {
				if (lastPositions[index] > max) {
					max = lastPositions[index];
				}
			}
		}
		return max;
	}

	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		int lastVisibleItemPosition = 0;
		int totalItemCount = layoutManager.getItemCount();

		if (layoutManager instanceof StaggeredGridLayoutManager) {
			int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
			lastVisibleItemPosition = findMax(lastPositions);
		} else if (layoutManager instanceof GridLayoutManager) {
			lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
		} else if (layoutManager instanceof LinearLayoutManager) {
			lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
		}
		// A count below the last one seen means the data was replaced or cleared, so the page
		// resets. An empty list sets loading to true so that the next growth is read as a finished
		// load.
		if (totalItemCount < previousTotalItemCount) {
			currentPage = startingPageIndex;
			previousTotalItemCount = totalItemCount;
			if (totalItemCount == 0) {
				loading = true;
			}
		}
		// Any growth in the item count is taken as the end of the pending load.
		if (loading && totalItemCount > previousTotalItemCount) {
			loading = false;
			previousTotalItemCount = totalItemCount;
		}
		// Example: with a threshold of 15 and 40 items, a last visible position of 26 gives 26 +
		// 15 = 41 > 40, so the page advances. loading then stays true until the count grows past
		// 40.
		if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
			currentPage++;
			onLoadMore(currentPage, totalItemCount, view);
			loading = true;
		}
	}

	public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
