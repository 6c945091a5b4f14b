/*
 * Binds the main screen. Static tables tell mapBindings where the included nav_top_view layout and
 * two id-mapped views sit in a four-slot array, and the constructor hands these to
 * MainBaseBinding. setViewModel and invalidateAll set dirty bits and schedule a rebind.
 * executeBindings then forwards the presenter into navTopView and runs that child's pending
 * bindings. The dirty bits are 0x1 for a navTopView change, 0x2 for a new view model and 0x4 for a
 * full invalidate.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.HomePager;
import ff.wallpaper.free.fire.ui.main.MainPresenter;

public class MainBinding extends MainBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Layout slot 0 includes nav_top_view at array index 1, and the ids nav_shadow and vp_main
        // land at indices 2 and 3, so the array needs 4 slots with the root at 0.
        sIncludes.setIncludes(0, new String[] {"nav_top_view"},
            new int[] {1}, new int[] {R.layout.nav_top_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_shadow, 2);
        sViewsWithIds.put(R.id.vp_main, 3);
    }
    private final RelativeLayout mboundView0;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange routes to
        // onChangeNavTopView.
        super(bindingComponent, root, 1
                , (View) bindings[2]
                , (MainFragmentBinding) bindings[1]
                , (HomePager) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the parent also invalidates the included binding, so both of them rebind
        // fully.
        navTopView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding makes this binding pending too.
        if (navTopView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MainPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavTopView((MainFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavTopView(MainFragmentBinding NavTopView, int fieldId) {
        // fieldId 0 means the whole child changed, and returning true requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        MainPresenter viewModel = this.viewModel;
        // 0x6 covers a new view model (0x2) and a full invalidate (0x4). For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the presenter is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.navTopView.setViewModel(viewModel);
        }
        // Runs the child's own pending bindings in this same pass, after it has received the
        // presenter.
        executeBindingsOn(navTopView);
    }
    // dirty flags; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
