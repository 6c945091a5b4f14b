/*
 * Concrete binding for the add-photo list layout. It tracks pending work in a bit mask: 1 means
 * the presenter's hasPhotos flag changed, 2 means a new presenter was set, and 4 means full
 * invalidation. executeBindings applies only the view updates that match those bits. Full
 * invalidation attaches the click listeners. Any of the three bits refreshes whether titleText is
 * enabled. Clicks come back through onIndexedClick and onItemClick, which forward to whichever
 * presenter is set at click time.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.IndexedClickListener;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.add_list.AddPhotoPresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;

public class AddListBindingImpl extends AddListBinding implements PositionClickListener.ItemClickCallback, IndexedClickListener.IndexedClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings: the title container goes to 3,
     * the list to 4 and the loading bar to 5. Slots 1 and 2 are the tagged image and title text,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;
    private final View.OnClickListener mCallback1;
    private final ff.wallpaper.free.fire.utils.DebouncedClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.rc_photo_list, 4);
        sViewsWithIds.put(R.id.loadbar, 5);
    }

    public AddListBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Six slots: the root plus five views, matching the indices the private constructor reads.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private AddListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 1, (ImageView) _bindings[1], (TextView) _bindings[2], (ProgressBar) _bindings[5], (RecyclerView) _bindings[4], (LinearLayout) _bindings[3]);
        // mapBindings needed the layout tags only to locate these views, so they are cleared
        // before the views are used.
        imageView.setTag(null);
        titleText.setTag(null);
        mRoot = (RelativeLayout) _bindings[0];
        mRoot.setTag(null);
        setRootTag(_root);
        // Each listener passes its id back to this class's callbacks. Neither callback branches on
        // the id.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first pass with bit 4, which both attaches the listeners and sets the
        // enabled state.
        invalidateAll();
    }

    @Override
    public void setViewModel(AddPhotoPresenter vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // Bit 2 makes executeBindings re-read hasPhotos from the new presenter and move the
            // observable registration over to it.
            mDirtyFlags |= 2L;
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
            // Assigns rather than ORs, because bit 4 alone already selects every update: the
            // listener check tests 4 and the enabled check tests mask 7.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasPhotos observable registered in executeBindings. It is the only
        // slot, since the base was given a count of 1.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Returning true makes the data binding base schedule a rebind, and bit 1
                    // limits that pass to the enabled-state update.
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasPhotos = false;
        AddPhotoPresenter viewModel = mViewModel;
        ObservableBoolean hasPhotosObservable = null;

        if ((dirtyFlags & 7L) != 0) {
            if (viewModel != null) {
                hasPhotosObservable = viewModel.hasPhotos;
            }
            // Registers the observable in slot 0, or drops the registration when it is null, so
            // that later changes reach onFieldChange. With no presenter, viewModelHasPhotos stays
            // false.
            updateRegistration(0, hasPhotosObservable);
            if (hasPhotosObservable != null) {
                viewModelHasPhotos = hasPhotosObservable.get();
            }
        }

        // Listeners are set only on full invalidation. They read mViewModel when clicked, so a new
        // presenter needs no re-attach.
        if ((dirtyFlags & 4) != 0) {
            imageView.setOnClickListener(mCallback1);
            ClickUtilsKt.setDebouncedClick(titleText, mCallback2);
        }
        if ((dirtyFlags & 7) != 0) {
            // The save action is only enabled while there are photos
            titleText.setEnabled(viewModelHasPhotos);
        }
    }

    @Override
    public final void onIndexedClick(int position, View v) {
        AddPhotoPresenter viewModel = mViewModel;
        if ((viewModel != null ? true : false)) {
            viewModel.onBackClicked();
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        AddPhotoPresenter viewModel = mViewModel;
        if ((viewModel != null ? true : false)) {
            viewModel.onSaveClicked();
        }
    }
}
