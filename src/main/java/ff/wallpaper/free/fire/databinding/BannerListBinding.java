/*
 * Ties a PhotoPresenter's loading flag to whether the bottom layout of the banner list is visible.
 * The constructor maps the inflated tree into a four-slot array, then marks the binding dirty so
 * that the first executeBindings pass runs. setViewModel and any change to the observed
 * ObservableBoolean each OR a bit into mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the lock, re-registers the observable, and shows the bottom layout when
 * loading is true or hides it otherwise.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.adapter.PhotoPresenter;

public class BannerListBinding extends BannerListBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 2 and 3 are looked up by id; the constructor casts slots 0 and 1 to the top
        // and bottom layouts.
        sViewsWithIds.put(R.id.rc_photo_list, 2);
        sViewsWithIds.put(R.id.banner, 3);
    }

    public BannerListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover every slot index the private constructor reads, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BannerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observable, viewModel.loading, that
        // executeBindings registers at slot 0.
        super(bindingComponent, root, 1
            , (com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces a full rebind; because executeBindings tests the mask 0x7, any of
                // 0x1, 0x2 or 0x4 recomputes the bottom layout's visibility.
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
    public void setViewModel(@Nullable PhotoPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The field is assigned before the flag is set, so a pass that sees 0x2 reads the new
            // presenter.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = false;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means that a change arriving during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 0x7l) != 0) {

            // With a null presenter, viewModelVisible stays null, the unboxed value stays false,
            // and the bottom layout ends up GONE.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelVisible = viewModel.getLoading();
            }
            // Registering slot 0 on every pass moves the listener to the current
            // ObservableBoolean, or drops it when that is null, so a later set on it reaches
            // onFieldChange.
            updateRegistration(0, viewModelVisible);


            if (viewModelVisible != null) {
                // read viewModel.loading.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisible = viewModelVisible.get();
            }
            // The 0x10 and 0x8 bits only record which branch of the visibility choice was taken;
            // nothing later in this method tests them.
            if((dirtyFlags & 0x7l) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelVisible) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: loading true gives View.VISIBLE; when loading flips to false,
        // onChangeViewModelVisible sets 0x1 and the next pass sets GONE.
        if ((dirtyFlags & 0x7l) != 0) {

            this.bottomLayout.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot id is reported as no
                // change.
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports; returning true
        // makes the framework request a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
