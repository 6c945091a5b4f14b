/*
 * Binds an image-and-text row whose label text view calls onAcceptClicked on the attached
 * NoticeFirstDialog when clicked, with debouncing. The constructor maps a five-slot array: slot 0
 * is the root RelativeLayout, slot 1 the label, and slots 2 to 4 the title, tvPro and star image
 * passed to the base class, with the star image going in as thumbnail. A PositionClickListener
 * with id 1 routes clicks back into onItemClick, which reads the dialog field at click time.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.dialog.NoticeFirstDialog;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class ProItemBinding extends ImageTextBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvPro, 3);
        sViewsWithIds.put(R.id.img_star, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView label;
    // listeners
    @Nullable
    private final DebouncedClickListener mCallback;

    public ProItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 and 1 for the root and label, 2 to 4 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label = (android.widget.TextView) bindings[1];
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Must run after mCallback is created, because the first pass attaches it to the label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that attaches the click listener; the viewModel flag 0x1 changes
                // nothing on screen.
                mDirtyFlags = 0x2l;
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
    public void setViewModel(@Nullable NoticeFirstDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Property id 1 is announced to observers of this binding; the dialog itself is read only
        // when the label is clicked.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial or an invalidated pass attaches the listener, so it is not reattached
        // when the dialog changes.
        if ((dirtyFlags & 0x2l) != 0) {
            ClickUtilsKt.setDebouncedClick(this.label, mCallback);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // localize variables for thread safety
        // viewModel
        NoticeFirstDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no dialog attached, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAcceptClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
