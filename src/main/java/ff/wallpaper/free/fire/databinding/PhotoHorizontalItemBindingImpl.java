/*
 * Concrete binding for the horizontal photo item. The constructor maps the single root ImageView,
 * clears its tag and schedules a first pass. setPhoto keeps no value and executeBindings only
 * resets the dirty flags, so a binding pass changes no view. hasPendingBindings turns false after
 * the first pass.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.data.model.Photo;

public class PhotoHorizontalItemBindingImpl extends PhotoHorizontalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public PhotoHorizontalItemBindingImpl(DataBindingComponent root, @NonNull View view) {
        // With a count of 1, mapBindings returns just the root, which is the ImageView itself.
        this(root, view, mapBindings(root, view, 1, sIncludes, sViewsWithIds));
    }

    private PhotoHorizontalItemBindingImpl(DataBindingComponent root, View view, @NonNull Object[] object) {
        // 0 observable slots, so onFieldChange has nothing to handle and returns false.
        super(root, view, 0, (ImageView) object[0]);
        super.imageView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; executeBindings clears it.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public void setPhoto(@Nullable Photo photo) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,  int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
