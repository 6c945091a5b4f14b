/*
 * Row holder that keeps its data binding and, after each bind call, the last item bound to it, so
 * subclasses can read both.
 */
package ff.wallpaper.free.fire.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<V extends ViewDataBinding, T> extends RecyclerView.ViewHolder {
    protected V binding;
    protected T item;

    public BaseViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(T item, int position) {
        this.item = item;
    }
}
