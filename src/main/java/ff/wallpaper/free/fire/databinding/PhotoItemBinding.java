/*
 * Binds one photo item so that a debounced click on its root RelativeLayout calls onItemClick on
 * the attached PhotoViewHolder. The constructor maps a two-slot array, keeps the image and the
 * root, creates a PositionClickListener with id 1 that calls back into this binding, and schedules
 * a first pass. Only that pass, flagged 0x4, attaches the listener. Setting the holder later (0x1)
 * needs no view update, because onItemClick reads the current holder when the click happens.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.adapter.PhotoAdapter.PhotoViewHolder;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class PhotoItemBinding extends PhotoItemBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_photo, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private final DebouncedClickListener mCallback;

    public PhotoItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PhotoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // invalidateAll must follow the listener's creation, because the first pass hands
        // mCallback to setDebouncedClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the one flag that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4l;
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
    public void setViewModel(@Nullable PhotoViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        // Setting 0x1 alone leaves executeBindings with nothing to update, since the holder is
        // read only inside onItemClick.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setPhoto(@Nullable Photo photo) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener does not depend on the holder, so it is attached once per full rebind and a
        // new holder takes effect at the next click.
        if ((dirtyFlags & 0x4l) != 0) {
            ClickUtilsKt.setDebouncedClick(this.rootLayout, mCallback);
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
        PhotoViewHolder viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no holder set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
