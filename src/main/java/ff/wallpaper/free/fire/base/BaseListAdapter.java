/*
 * Base RecyclerView adapter that keeps a list of items and shows a single placeholder row when
 * that list is empty. getItemCount, getItemViewType and onCreateViewHolder agree on this: with no
 * items the count is 1, the view type is 0 and a StringViewHolder over an EmptyViewBinding is
 * created. Otherwise each item gets type 1 and a holder from the subclass's createItemHolder.
 * Subclasses supply only the item holder, and list changes go through setItems, addItems and
 * removeItem, which each send a change notification.
 */
package ff.wallpaper.free.fire.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ff.wallpaper.free.fire.databinding.EmptyViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<V extends BaseViewHolder, T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    /**
     * Starts as an empty list rather than null, so the other methods can call getItems().size()
     * directly; setItems replaces it with a fresh copy.
     */
    public List<T> items = new ArrayList();

    /**
     * Appends only entries the list does not already contain, as judged by contains and so by the
     * element's equals, keeping the given order; e.g. current [a, b] merged with [b, c] gives [a,
     * b, c]. Each check scans the list, so merging n items into m costs about n*m comparisons.
     */
    private void mergeItems(List<T> list) {
        if (this.items == null) {
            this.items = list;
            return;
        }
        for (T item : list) {
            if (!this.items.contains(item)) {
                this.items.add(item);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        // With no items the only row is the placeholder, which is bound with an empty string and
        // position 0 instead of reading the list.
        if (getItems().size() > 0) {
            baseViewHolder.bind(this.items.get(baseViewHolder.getAdapterPosition()), baseViewHolder.getAdapterPosition());
            return;
        }
        baseViewHolder.bind("", 0);
    }

    public List<T> getItems() {
        return this.items;
    }

    /**
     * Returns false and changes nothing when position is at or beyond the current size.
     */
    public synchronized boolean removeItem(int position) {
        if (getItems().size() <= position) {
            return false;
        }
        getItems().remove(position);
        // Removing the last item turns the row into the placeholder, so the whole list changes.
        if (getItems().size() == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
        }
        return true;
    }

    /**
     * Called by onCreateViewHolder only for view type 1.
     */
    protected abstract V createItemHolder(ViewGroup viewGroup, LayoutInflater layoutInflater);

    // View type 0 is the empty placeholder, 1 a regular item
    @Override
    public int getItemViewType(int position) {
        return getItems().size() == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (getItems().size() == 0) {
            return 1;
        }
        return getItems().size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Keeps the parent's context for subclasses, so context stays null until the first holder
        // is created.
        this.context = viewGroup.getContext();
        if (viewType == 0) {
            return new StringViewHolder(EmptyViewBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
        }
        return createItemHolder(viewGroup, LayoutInflater.from(viewGroup.getContext()));
    }

    public void addItems(List<T> list) {
        // The size before merging is where new rows begin; if it was 0 the placeholder row is
        // replaced, so the whole data set is reported as changed.
        int itemCount = getItems().size();
        mergeItems(list);
        if (itemCount == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(itemCount);
        }
    }

    /**
     * A null list is ignored and the current items stay; otherwise the entries are copied, so
     * later changes to the caller's list do not reach the adapter.
     */
    public void setItems(List<T> list) {
        if (list == null) {
            return;
        }
        this.items = new ArrayList();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
