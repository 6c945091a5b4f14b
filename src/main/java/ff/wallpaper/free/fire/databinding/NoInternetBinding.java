/*
 * Binds an error layout. It locates actionButton, an image and two text views, and on a full
 * invalidate it attaches a PositionClickListener with source id 1 to actionButton through
 * setDebouncedClick. A click reaches onItemClick, which calls goBack on the current
 * ShowPhotoPresenter if one is set. The presenter is read at click time, so setViewModel changes
 * no view and only sets bit 0x1. The listener is attached only when the invalidate bit 0x2 is set.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.show.ShowPhotoPresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class NoInternetBinding extends ErrorBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_internet, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.suggest, 4);
    }
    private final LinearLayout mRoot;
    private final DebouncedClickListener mCallback1;

    public NoInternetBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, actionButton at 1 found by tag, and no_internet, title and
        // suggest at 2, 3 and 4 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the suggest view and bindings[3] is the title view, matching
        // sViewsWithIds and the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // onItemClick ignores sourceId because this is the only listener that reports to it.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ShowPhotoPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate reattaches the listener, so a view-model change (0x1) alone
        // leaves the button untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            ClickUtilsKt.setDebouncedClick(this.actionButton, this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        ShowPhotoPresenter viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A click before setViewModel, or after the view model is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.goBack();
        }
    }
    // dirty flags; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
