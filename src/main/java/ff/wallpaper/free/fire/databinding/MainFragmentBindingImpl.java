/*
 * Concrete binding for the main fragment layout that wires the photo and settings containers to
 * tab selection. Flag bit 1 means a presenter was set and bit 2 means full invalidation. Only bit
 * 2 changes views, by attaching debounced listeners with ids 1 and 2. Both listeners call back
 * into onItemClick, which chooses the tab by id and uses whatever presenter is set at that moment,
 * so setting the presenter needs no view update.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.main.MainPresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;

public class MainFragmentBindingImpl extends MainFragmentBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRoot;
    private final ff.wallpaper.free.fire.utils.DebouncedClickListener mCallback1;
    private final ff.wallpaper.free.fire.utils.DebouncedClickListener mCallback2;

    static {
        // The labels get slots 3 and 4. The two containers take slots 1 and 2 and are found
        // through their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_photo, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
    }

    public MainFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (TextView) _bindings[3], (TextView) _bindings[4], (LinearLayout) _bindings[1], (LinearLayout) _bindings[2]);
        mRoot = (LinearLayout) _bindings[0];
        mRoot.setTag(null);
        photoLayout.setTag(null);
        settingLayout.setTag(null);
        setRootTag(_root);
        // The id given to each listener is the position onItemClick switches on: 1 for photos, 2
        // for settings.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(MainPresenter vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // Only records that a presenter is set. executeBindings has no work for bit 1, because
            // clicks read mViewModel directly.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
            // Bit 2 is the only bit executeBindings acts on, so this call is what attaches the
            // listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, so the listeners attach. A later
        // setViewModel leaves the flags at 1, and this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            ClickUtilsKt.setDebouncedClick(photoLayout, mCallback1);
            ClickUtilsKt.setDebouncedClick(settingLayout, mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Any id other than 1 or 2 falls through with no action, and so does any click while no
        // presenter is set.
        switch (position) {
            case 1: {
                MainPresenter viewModel = mViewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.selectLiveWallTab();
                }
                break;
            }
            case 2: {
                MainPresenter viewModel = mViewModel;
                if ((viewModel != null ? true : false)) {
                    viewModel.selectOtherTab();
                }
                break;
            }
        }
    }
}
