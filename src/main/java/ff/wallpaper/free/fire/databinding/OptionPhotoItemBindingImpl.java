/*
 * Binds one photo grid cell. setPhoto and setCallback store their value, set a dirty bit and
 * request a rebind; executeBindings then shows or hides the badge from the photo's selected flag.
 * The first, full pass also attaches click listeners to the button and the photo. Those listeners
 * report back through onItemClick, which forwards to the current view holder. No observable fields
 * are registered, so the cell refreshes only when a setter or invalidateAll is called.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.add_list.PhotoGridAdapter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

/**
 * Dirty bits: 0x1 callback, 0x2 photo, 0x4 full rebind. Click ids: 1 is the photo, 2 is the
 * button.
 */
public class OptionPhotoItemBindingImpl extends OptionPhotoItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    private final DebouncedClickListener mCallback3;
    private final DebouncedClickListener mCallback1;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to the full-rebind bit
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public OptionPhotoItemBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings returns four views: index 0 is the CardView root, 1 the photo, 2 the badge
        // and 3 the button.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, OptionPhotoItemBindingImpl.sIncludes, OptionPhotoItemBindingImpl.sViewsWithIds));
    }

    private OptionPhotoItemBindingImpl(DataBindingComponent dataBindingComponent, View root, @NonNull Object[] views) {
        // The 0 means no observable slots are used, which is why onFieldChange always returns
        // false.
        super(dataBindingComponent, root, 0, (Button) views[3], (ImageView) views[1], (ImageView) views[2]);
        this.button.setTag((Object) null);
        this.photoView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.mboundView0 = (CardView) views[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // mCallback3 carries id 2 and mCallback1 carries id 1; those ids, not the field names,
        // decide which case onItemClick takes.
        this.mCallback3 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public void setCallback(@Nullable PhotoGridAdapter.PhotoGridViewHolder callback) {
        super.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // A callback change sets only bit 0x1, which no mask in executeBindings includes, so that
        // pass updates no view. The new holder is picked up at the next click.
        this.notifyPropertyChanged(4);

        super.requestRebind();
    }

    @Override
    public void setPhoto(@Nullable Photo Photo) {
        super.mPhoto = Photo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 3 is announced for the photo, as id 4 is for the callback.
        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Photo Photo = super.mPhoto;
        // bit 2: photo changed, bit 4: full rebind
        long photoFlags = dirtyFlags & 6;
        int badgeVisibility = View.VISIBLE;
        if (photoFlags != 0) {
            boolean selected = false;
            // Photo.selected is read as a plain field, so a later change to it shows only once
            // setPhoto or invalidateAll starts another pass.
            if (Photo != null) {
                selected = Photo.selected;
            }
            if (photoFlags != 0) {
                dirtyFlags |= selected ? 16L : 8L;
            }
            if (!selected) {
                // badgeView is shown only when the photo is selected.
                badgeVisibility = View.GONE;
            }
        }
        // Only the full-rebind bit attaches the listeners, so they are set once and stay through
        // later passes.
        if ((4 & dirtyFlags) != 0L) {
            ClickUtilsKt.setDebouncedClick(this.button, this.mCallback3);
            ClickUtilsKt.setDebouncedClick(this.photoView, this.mCallback1);
        }
        // Example: setPhoto with a selected photo gives dirtyFlags 0x2. Since 0x2 & 6 is non-zero,
        // VISIBLE is applied to the badge.
        if ((dirtyFlags & 6) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
        }
    }

    @Override
    public final void onItemClick(int index, @NonNull View view) {
        boolean callbackSet = true;
        boolean mCallbackJavaLangObject = false;
        switch (index) {
            case 1: {
                PhotoGridAdapter.PhotoGridViewHolder callback = super.mCallback;
                if (callback != null) {
                    mCallbackJavaLangObject = callbackSet;
                }
                if (mCallbackJavaLangObject) {
                    callback.onSelectionToggled();
                }
            }
            break;
            case 2:
                PhotoGridAdapter.PhotoGridViewHolder callback2 = super.mCallback;
                if (callback2 != null) {
                    mCallbackJavaLangObject = true;
                }
                if (mCallbackJavaLangObject) {
                    callback2.onItemClick();
                }
                break;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
