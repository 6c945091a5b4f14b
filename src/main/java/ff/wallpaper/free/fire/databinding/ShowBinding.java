/*
 * Binds the photo-show screen. It shows either the content views or an included error layout,
 * depending on the presenter's loading flag, and it wires two image clicks back to the presenter.
 * The dirty bits are 0x1 for a loading change, 0x2 for a new view model and 0x4 for a full
 * invalidate. When any of these bits is set, executeBindings reads loading, sets four
 * visibilities, passes the presenter into the included ErrorBaseBinding and then runs that child's
 * bindings. onItemClick maps the click source ids to goBack or openReserve.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ramotion.circlemenu.CircleMenuView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.show.ShowPhotoPresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class ShowBinding extends ShowBaseBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Layout slot 0 includes show_image_error at index 5, and tvload sits at index 6, giving 7
        // slots. Indices 0 to 4 are the root and the tag-located views.
        sIncludes.setIncludes(0, new String[] {"show_image_error"},
            new int[] {5}, new int[] {R.layout.show_image_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvload, 6);
    }
    private final ErrorBaseBinding mboundView5;
    private final DebouncedClickListener mCallback2;
    private final DebouncedClickListener mCallback1;

    public ShowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observer slot is used for the loading observable registered in executeBindings.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (CircleMenuView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (DiscreteScrollView) bindings[1]
                , (TextView) bindings[6]
        );
        this.circleImage.setTag(null);
        this.secondImage.setTag(null);
        this.circleMenu.setTag(null);
        // The include is its own binding and is registered as a child, so it is handled as a
        // binding rather than as a tagged view.
        this.mboundView5 = (ErrorBaseBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.menuContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // These ids must match the onItemClick cases: 2 (circleImage) calls goBack and 1
        // (secondImage) calls openReserve.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included error binding is invalidated too, so it also rebinds on the next pass.
        mboundView5.invalidateAll();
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShowPhotoPresenter ViewModel) {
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
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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
            // Snapshot and reset under the lock, so changes made during this pass set new bits and
            // are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowPhotoPresenter viewModel = this.viewModel;

        boolean viewModelLoading = false;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        // 0x7 covers all three bits, so a new presenter or an invalidate also re-reads loading and
        // moves the registration to the new presenter's field.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean viewModelLoadingObservable = null;
            if (viewModel != null) {
                viewModelLoadingObservable = viewModel.loading;
            }
            // Passing null when no presenter is set removes the observer from any earlier loading
            // field.
            updateRegistration(0, viewModelLoadingObservable);
            if (viewModelLoadingObservable != null) {
                viewModelLoading = viewModelLoadingObservable.get();
            }

            if(viewModelLoading) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // A missing presenter or field counts as not loading, which makes the content views
            // VISIBLE and the error layout GONE. With loading true, it is the reverse.
            viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoading) ? (View.GONE) : (View.VISIBLE));

            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full invalidate, because onItemClick reads the
        // presenter at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            ClickUtilsKt.setDebouncedClick(this.circleImage, this.mCallback2);
            ClickUtilsKt.setDebouncedClick(this.secondImage, this.mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.secondImage.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.circleMenu.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            // The error layout root takes the opposite visibility to secondImage, circleMenu and
            // scrollView.
            this.mboundView5.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.scrollView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // 0x6 means a new presenter or an invalidate, so a loading change alone (0x1) does not
        // re-send the presenter to the include.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView5.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, after it has received the presenter above.
        executeBindingsOn(mboundView5);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                ShowPhotoPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                // Clicks made while no presenter is set are ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goBack();
                }
                break;
            }
            case 1: {
                ShowPhotoPresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openReserve();
                }
                break;
            }
        }
    }
    // dirty flags; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
