/*
 * Binds the settings screen. Each of four cards calls one SettingPresenter action on a debounced
 * click, and a title text shows the photo count, visible only when the count is above one. The
 * constructor maps a seven-slot array, hands the star view (slot 6) and the title (slot 2) to
 * TitleBaseBinding, keeps the scroll-view root and the four cards, and creates one
 * PositionClickListener per card with ids 1 to 4. executeBindings attaches the card listeners on a
 * full rebind. Whenever the presenter or its observed ObservableInt count changes, it reformats
 * the title and shows or hides it. onItemClick switches on the listener id to pick the presenter
 * action.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.setting.SettingPresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class SettingBinding extends TitleBaseBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 6 is looked up by id; the root, the four cards and the title fill slots 0 to
        // 5.
        sViewsWithIds.put(R.id.ic_star, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardFirst;
    @NonNull
    private final androidx.cardview.widget.CardView cardSecond;
    @NonNull
    private final androidx.cardview.widget.CardView cardThird;
    @NonNull
    private final androidx.cardview.widget.CardView cardFourth;
    // listeners
    @Nullable
    private final DebouncedClickListener mCallback4;
    @Nullable
    private final DebouncedClickListener mCallback1;
    @Nullable
    private final DebouncedClickListener mCallback2;
    @Nullable
    private final DebouncedClickListener mCallback3;

    public SettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the photo count observable registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.cardFirst = (androidx.cardview.widget.CardView) bindings[1];
        this.cardFirst.setTag(null);
        this.cardSecond = (androidx.cardview.widget.CardView) bindings[3];
        this.cardSecond.setTag(null);
        this.cardThird = (androidx.cardview.widget.CardView) bindings[4];
        this.cardThird.setTag(null);
        this.cardFourth = (androidx.cardview.widget.CardView) bindings[5];
        this.cardFourth.setTag(null);
        // titleText here is the view from slot 2, as TitleBaseBinding stores it.
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        // Each listener's id is the case number onItemClick switches on: 1 openLiveWall, 2
        // openPrivacyPolicy, 3 shareViaMessenger, 4 rateApp.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        // Must come after the listeners exist, because the first pass passes them to
        // setDebouncedClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers the listener setup and, since it falls inside the mask 0x7, the
                // title update too.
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
    public void setViewModel(@Nullable SettingPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 leads only to the title update; the card listeners stay as they were attached.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelCountGetTitleTextResourcesGetString = null;
        boolean viewModelCountGreaterThan1 = false;
        androidx.databinding.ObservableInt viewModelCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCount = 0;
        int viewModelCountGreaterThan1ViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during this pass schedules a new
            // pass.
            mDirtyFlags = 0;
        }
        SettingPresenter viewModel = this.viewModel;
        if ((dirtyFlags & 0x7l) != 0) {

            // A null presenter or a null count yields 0; the title then shows the format filled
            // with 0 and is hidden.
            if (viewModel != null) {
                // read viewModel.photoCount
                viewModelCount = viewModel.getPhotoCount();
            }
            // Re-registering slot 0 on each pass moves the listener to the presenter's current
            // ObservableInt, so a later set on it reaches onFieldChange.
            updateRegistration(0, viewModelCount);


            if (viewModelCount != null) {
                // read viewModel.photoCount.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelCount = viewModelCount.get();
            }


            // read viewModel.photoCount.get() > 1
            viewModelCountGreaterThan1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelCount) > (1);
            // The count fills the setting_num_image_fm format string. Example: count 5 gives that
            // text and VISIBLE, while count 1 still sets its text but GONE, because 1 > 1 is
            // false.
            viewModelCountGetTitleTextResourcesGetString = titleText.getResources().getString(R.string.setting_num_image_fm, androidxDatabindingViewDataBindingSafeUnboxViewModelCount);
            // Bits 0x10 and 0x8 only record the chosen branch; no later test reads them.
            if((dirtyFlags & 0x7l) != 0) {
                if(viewModelCountGreaterThan1) {
                        dirtyFlags |= 0x10l;
                }
                else {
                        dirtyFlags |= 0x8l;
                }
            }



                // read viewModel.photoCount.get() > 1 ? View.VISIBLE : View.GONE
                viewModelCountGreaterThan1ViewVISIBLEViewGONE = ((viewModelCountGreaterThan1) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // Listeners are attached only on a full rebind (0x4), not when the count or the
            // presenter changes.
            ClickUtilsKt.setDebouncedClick(this.cardFirst, mCallback1);
            ClickUtilsKt.setDebouncedClick(this.cardSecond, mCallback2);
            ClickUtilsKt.setDebouncedClick(this.cardThird, mCallback3);
            ClickUtilsKt.setDebouncedClick(this.cardFourth, mCallback4);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // Text and visibility are set together whenever any of the three low flags is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCountGetTitleTextResourcesGetString);
            this.titleText.setVisibility(viewModelCountGreaterThan1ViewVISIBLEViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable; other slot ids report no change.
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Field id 0 is the whole-object change that ObservableInt.set reports; returning true
        // makes the framework request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Dispatches on the listener id given in the constructor; each case re-reads viewModel and
        // does nothing when it is null.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SettingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from cardFirst, listener id 1.
                    viewModel.openLiveWall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SettingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from cardSecond, listener id 2.
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SettingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from cardThird, listener id 3.
                    viewModel.shareViaMessenger();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                SettingPresenter viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reached from cardFourth, listener id 4; an id outside 1 to 4 matches no case
                    // and does nothing.
                    viewModel.rateApp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.photoCount.get() > 1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.photoCount.get() > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
