/*
 * Holder for the adapter's empty placeholder row; it wraps an EmptyViewBinding, and bind only
 * records the string passed in.
 */
package ff.wallpaper.free.fire.base;

import ff.wallpaper.free.fire.databinding.EmptyViewBinding;

public class StringViewHolder extends BaseViewHolder<EmptyViewBinding, String> {
    public StringViewHolder(EmptyViewBinding emptyViewBinding) {
        super(emptyViewBinding);
    }

    @Override
    public void bind(String str, int position) {
        super.bind(str, position);
    }
}
