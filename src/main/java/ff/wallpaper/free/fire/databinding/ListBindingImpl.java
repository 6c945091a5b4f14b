/*
 * Keeps the list screen's views in step with a ListPresenter. Three ObservableBoolean fields of
 * the presenter are registered as observable slots 0 to 2. Each change to them, or a setViewModel
 * call, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, reads only the presenter values whose bits are set, and updates the matching views: empty
 * layout versus recycler, the title's enabled state, and the start/stop texts and footer colour.
 * Clicks on the image, title and empty layout come back through onIndexedClick and onItemClick,
 * which forward them to whatever presenter is set at click time.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.IndexedClickListener;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.list.ListPresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class ListBindingImpl extends ListBinding implements PositionClickListener.ItemClickCallback, IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final DebouncedClickListener mCallback2;
    @NonNull
    private final DebouncedClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x10 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    // Views that are only looked up by id, without bound expressions
    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_suggest, 8);
        sViewsWithIds.put(R.id.loadbar, 9);
    }

    public ListBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the inflated tree and returns ten views indexed by slot, which the
        // private constructor then casts to their types.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent dataBindingComponent, View root, @NonNull Object[] views) {
        // Slot numbers must match the layout: for example, views[9] is the progress bar listed in
        // sViewsWithIds under R.id.loadbar, and views[0] is the root LinearLayout. The 3 is the
        // number of observable slots that onFieldChange handles.
        super(dataBindingComponent, root, 3, (ImageView) views[1], (TextView) views[2], (ProgressBar) views[9], (RelativeLayout) views[6], (LinearLayout) views[0], (RecyclerView) views[5], (LinearLayout) views[7], (LinearLayout) views[3], (TextView) views[8], (TextView) views[4]);
        // The binding tags are no longer needed once mapBindings has run, so they are cleared;
        // setRootTag then links the root view to this binding.
        imageView.setTag((Object) null);
        titleView.setTag(null);
        emptyLayout.setTag(null);
        contentLayout.setTag(null);
        recyclerView.setTag(null);
        footerLayout.setTag(null);
        suggestView.setTag(null);
        setRootTag(root);
        // Listener ids 1 to 3 are the values onIndexedClick and onItemClick switch on. The
        // listeners are built once and reused across every rebind.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so the next pass refreshes all views
            // and attaches the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,   Object object,  int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is isEmpty, 1
        // is hasMultiplePhotos and 2 is scheduleEnabled. Returning true tells the framework a
        // rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsRunning((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        // fieldId 0 is the general change ObservableBoolean sends when its value is set; other ids
        // are ignored. Slot 0 holds isEmpty, so this marks the empty/list section dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeIsRunning(ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 1 holds hasMultiplePhotos; bit 0x2 selects the title-enabled section in the next
        // pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2L;
            }

            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean ObservableBoolean, int fieldId) {
        // Slot 2 holds scheduleEnabled; bit 0x4 selects the section for the title text, footer
        // colour and suggestion.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x4L;
            }

            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ListPresenter ViewModel) {
        super.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in every section mask, so a new presenter, or null, makes the next pass
            // re-read and re-register all three observables.
            mDirtyFlags = mDirtyFlags | 0x8L;
        }

        notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String suggestText;
        String titleText;
        long dirtyFlags;
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListPresenter ViewModel = mViewModel;
        // These defaults reach a view only when the section that sets them actually ran.
        int listVisibility = View.VISIBLE;
        int emptyVisibility = View.VISIBLE;
        boolean vmHasMultiplePhotos = false;
        boolean vmIsEnabledDefaultUnwrap = false;
        int colorColorBtnDefaultBgSwitchOff = 0;
        boolean suggestEnabled = false;
        // bits: 0x1 isEmpty, 0x2 hasMultiplePhotos, 0x4 scheduleEnabled, 0x8 view model, 0x10 full rebind
        long emptyFlags = dirtyFlags & 0x19L;
        if (emptyFlags != 0L) {
            boolean vmIsEmpty = false;
            ObservableBoolean vmIsEmptyJavaLangObject = null;
            if (ViewModel != null) {
                vmIsEmptyJavaLangObject = ViewModel.isEmpty;
            }
            // Points slot 0 at the current isEmpty, moving the listener off any earlier
            // observable. With a null presenter, null is registered and nothing stays observed in
            // that slot.
            updateRegistration(0, vmIsEmptyJavaLangObject);
            if (vmIsEmptyJavaLangObject != null) {
                vmIsEmpty = vmIsEmptyJavaLangObject.get();
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= vmIsEmpty ? 0x400L : 0x200L;
                dirtyFlags |= vmIsEmpty ? 0x1000L : 0x800L;
            }
            // Exactly one of the empty layout and the recycler shows. For
            // example, isEmpty true shows emptyLayout and hides recyclerView.
            emptyVisibility = vmIsEmpty ? View.VISIBLE : View.GONE;
            listVisibility = vmIsEmpty ? View.GONE : View.VISIBLE;
        }
        long multiplePhotosFlags = dirtyFlags & 0x1AL;
        if (multiplePhotosFlags != 0L) {
            ObservableBoolean vmHasMultiplePhotosJavaLangObject = null;
            if (ViewModel != null) {
                vmHasMultiplePhotosJavaLangObject = ViewModel.hasMultiplePhotos;
            }
            // Uses the same registration pattern as slot 0. A null presenter or observable leaves
            // vmHasMultiplePhotos false, which disables the title.
            updateRegistration(1, vmHasMultiplePhotosJavaLangObject);
            if (vmHasMultiplePhotosJavaLangObject != null) {
                vmHasMultiplePhotos = vmHasMultiplePhotosJavaLangObject.get();
            }
        }
        long scheduleFlags = dirtyFlags & 0x1CL;
        if (scheduleFlags != 0L) {
            ObservableBoolean vmIsEnabledDefaultJavaLangObject = null;
            if (ViewModel != null) {
                vmIsEnabledDefaultJavaLangObject = ViewModel.scheduleEnabled;
            }
            updateRegistration(2, vmIsEnabledDefaultJavaLangObject);
            if (vmIsEnabledDefaultJavaLangObject != null) {
                vmIsEnabledDefaultUnwrap = vmIsEnabledDefaultJavaLangObject.get();
            }
            if (scheduleFlags != 0L) {
                dirtyFlags |= vmIsEnabledDefaultUnwrap ? 0x40L : 0x20L;
                dirtyFlags |= vmIsEnabledDefaultUnwrap ? 0x100L : 0x80L;
                dirtyFlags |= vmIsEnabledDefaultUnwrap ? 0x4000L : 0x2000L;
            }
            // Colours are resolved through the footer view's resources. Example: scheduleEnabled
            // true gives color_btn_default, tv_stop, tv_switch_job_on and an enabled suggestView.
            // False, or no presenter, gives bg_switch_off, tv_start, tv_switch_job_off and a
            // disabled suggestView.
            colorColorBtnDefaultBgSwitchOff = vmIsEnabledDefaultUnwrap ? ViewDataBinding.getColorFromResource(this.footerLayout, R.color.color_btn_default) :
                    ViewDataBinding.getColorFromResource(this.footerLayout, R.color.bg_switch_off);
            titleText = this.titleView.getResources().getString(vmIsEnabledDefaultUnwrap ? R.string.tv_stop : R.string.tv_start);
            suggestText = vmIsEnabledDefaultUnwrap ? this.suggestView.getResources().getString(R.string.tv_switch_job_on) :
                    this.suggestView.getResources().getString(R.string.tv_switch_job_off);
            suggestEnabled = vmIsEnabledDefaultUnwrap;
        } else {
            // These nulls are never applied, because the text setters below run only when this
            // section's mask was set.
            suggestText = null;
            titleText = null;
        }
        // Listeners are attached only on a full rebind. They read mViewModel when clicked, so a
        // new presenter needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.imageView.setOnClickListener(this.mCallback1);
            ClickUtilsKt.setDebouncedClick(this.titleView, this.mCallback2);
            ClickUtilsKt.setDebouncedClick(this.emptyLayout, this.mCallback3);
        }
        // multiplePhotosFlags is already masked from dirtyFlags, so this is true exactly when that
        // section ran.
        if ((multiplePhotosFlags & dirtyFlags) != 0L) {
            this.titleView.setEnabled(vmHasMultiplePhotos);
        }
        if ((scheduleFlags & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            // convertColorToDrawable wraps the resolved colour int as a drawable for the
            // background.
            ViewBindingAdapter.setBackground(this.footerLayout, Converters.convertColorToDrawable(colorColorBtnDefaultBgSwitchOff));
            this.suggestView.setEnabled(suggestEnabled);
            TextViewBindingAdapter.setText(this.suggestView, suggestText);
        }
        if ((emptyFlags & dirtyFlags) != 0L) {
            this.emptyLayout.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    @Override
    public final void onIndexedClick(int index, @NonNull View view) {
        ListPresenter ViewModel = mViewModel;
        boolean hasViewModel = ViewModel == null ? false : true;
        if (hasViewModel) {
            ViewModel.goBack();
        }
    }

    @Override
    public final void onItemClick(int index, @NonNull View view) {
        ListPresenter ViewModel;
        boolean hasViewModel;
        switch (index) {
            case 2:
                ViewModel = mViewModel;
                hasViewModel = ViewModel == null ? false : true;
                if (hasViewModel) {
                    ViewModel.toggleLiveWall();
                }
                break;
            case 3:
                ViewModel = mViewModel;
                hasViewModel = ViewModel == null ? false : true;
                if (hasViewModel) {
                    ViewModel.onAddPhotoClick();
                }
                break;
        }
    }
}
