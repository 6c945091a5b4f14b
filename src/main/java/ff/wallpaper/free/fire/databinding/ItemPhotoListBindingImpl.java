/*
 * Concrete binding for the photo list item layout. It locates the three views and keeps the dirty
 * flag the data binding base requires. No variable or observable is bound, so executeBindings only
 * clears the flag.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.data.model.Photo;

public class ItemPhotoListBindingImpl extends ItemPhotoListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final CardView mRoot;

    static {
        // View ids map to array slots 1 to 3; slot 0 holds the CardView root.
        sViewsWithIds.put(R.id.img_photo, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.disable_image, 3);
    }

    public ItemPhotoListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPhotoListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The local field count is zero because nothing is observed. The argument order here fixes
        // which slot lands in each base field.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[2], (View) _bindings[3], (ImageView) _bindings[1]);
        mRoot = (CardView) _bindings[0];
        mRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * The photo is neither stored nor used to schedule a rebind, and nothing in executeBindings
     * reads it.
     */
    @Override
    public void setPhoto(Photo photo) {
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set. hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
