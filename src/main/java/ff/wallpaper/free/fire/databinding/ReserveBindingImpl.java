/*
 * Binds the reserve screen: it ties five observable fields of a ReservePresenter to views and
 * routes three clicks back to the presenter. Each observable has an observer slot from 0 to 4, and
 * a change there sets one dirty bit from 0x1 to 0x10. setViewModel sets 0x20 and invalidateAll
 * sets 0x40. executeBindings snapshots and clears the bits, re-reads and re-registers only the
 * observables that are affected, and then applies text, background and visibility. Clicks on
 * closeButton, button and mBoxContainer arrive at onItemClick with source ids 1, 2 and 3, and they
 * call the presenter only when one is set.
 */
package ff.wallpaper.free.fire.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.listener.PositionClickListener;
import ff.wallpaper.free.fire.ui.reserve.ReservePresenter;
import ff.wallpaper.free.fire.utils.ClickUtilsKt;
import ff.wallpaper.free.fire.utils.DebouncedClickListener;

public class ReserveBindingImpl extends ReserveBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-located views take slots 7 to 13, and slots 0 to 6 are found by binding tags, giving
        // the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.intro1, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.intro2, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.intro3, 12);
        sViewsWithIds.put(R.id.img3, 13);
    }
    private final LinearLayout mBoxContainer;
    private final TextView mboundView6;
    private final DebouncedClickListener mCallback2;
    private final DebouncedClickListener mCallback3;
    private final DebouncedClickListener mCallback1;

    public ReserveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ReserveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observer slot count 5 matches the five observables registered in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[1]
                , (Button) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (CardView) bindings[8]
                , (CardView) bindings[10]
                , (CardView) bindings[12]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        this.button.setTag(null);
        // Slots 5 and 6 are held here: mBoxContainer gets the background and the third click
        // listener, and mboundView6 gets the gift-count text.
        this.mBoxContainer = (LinearLayout) bindings[5];
        this.mBoxContainer.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.infoLayout.setTag(null);
        this.messageView.setTag(null);
        this.dateView.setTag(null);
        // Associates this binding with its root view so that the binding can be looked up from
        // that view.
        setRootTag(root);
        // The source ids 1, 2 and 3 choose the branch in onItemClick, so they
        // must stay in step with it.
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 marks a full invalidate. It forces the listeners to be attached, and because
            // every section mask includes 0x40, it also makes all five observables be re-read.
            mDirtyFlags = 0x40L;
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
    public void setViewModel(ReservePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every section mask, so a new presenter re-reads all observables and moves
            // each registration to the new presenter's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is lastReceiveDate, 1
        // canReceive, 2 message, 3 giftCount and 4 reserveSuccess.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastReceiveDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanReceive((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGiftCount((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelReserveSuccess((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastReceiveDate(ObservableField<String> ViewModelLastReceiveDate, int fieldId) {
        // fieldId 0 means the observable's value itself changed, and returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanReceive(ObservableBoolean ViewModelCanReceive, int fieldId) {
        // Sets bit 0x2, which executeBindings tests with mask 0x62 to redo the box background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        // Bit 0x4 feeds the 0x64 section that sets the messageView text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGiftCount(ObservableInt ViewModelGiftCount, int fieldId) {
        // Bit 0x8 feeds the 0x68 section that reformats the gift count.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReserveSuccess(ObservableBoolean ViewModelReserveSuccess, int fieldId) {
        // Bit 0x10 feeds the 0x70 section that sets the button and dateView visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section in this pass sees the same presenter.
        ReservePresenter viewModel = this.viewModel;

        // Listeners are attached only on a full invalidate: ids 1, 2 and 3 go to closeButton,
        // button and mBoxContainer.
        if ((dirtyFlags & 0x40L) != 0) {
            ClickUtilsKt.setDebouncedClick(this.closeButton, this.mCallback1);
            ClickUtilsKt.setDebouncedClick(this.button, this.mCallback2);
            ClickUtilsKt.setDebouncedClick(this.mBoxContainer, this.mCallback3);
        }

        String viewModelLastReceiveDateText = null;
        Drawable boxContainerBackground = null;
        String viewModelMessageText = null;
        String viewModelGiftCountText = null;
        int buttonVisibility = 0;
        int dateViewVisibility = 0;
        // 0x7f is the union of all seven bits, so the whole block is skipped when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 means lastReceiveDate changed (0x1), a new presenter (0x20) or an invalidate
            // (0x40). For example, a giftCount change alone gives 0x8, and 0x8 & 0x61 = 0, so this
            // section is skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelLastReceiveDate = null;
                if (viewModel != null) {
                    viewModelLastReceiveDate = viewModel.lastReceiveDate;
                }
                // Registering null when there is no presenter drops the observer from the earlier
                // field, so the old presenter no longer triggers rebinds.
                updateRegistration(0, viewModelLastReceiveDate);
                if (viewModelLastReceiveDate != null) {
                    viewModelLastReceiveDateText = viewModelLastReceiveDate.get();
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableBoolean viewModelCanReceive = null;
                if (viewModel != null) {
                    viewModelCanReceive = viewModel.canReceive;
                }
                updateRegistration(1, viewModelCanReceive);
                boolean viewModelEnabled = false;
                if (viewModelCanReceive != null) {
                    viewModelEnabled = viewModelCanReceive.get();
                }
                boolean viewModelDisabled = !viewModelEnabled;
                // A false or missing canReceive gives bg_gray_disable, and true gives
                // bg_solid_green_active.
                if (viewModelDisabled) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
                boxContainerBackground = viewModelDisabled ? ViewDataBinding.getDrawableFromResource(mBoxContainer, R.drawable.bg_gray_disable) : ViewDataBinding.getDrawableFromResource(mBoxContainer, R.drawable.bg_solid_green_active);
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(2, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageText = viewModelMessage.get();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt viewModelGiftCount = null;
                if (viewModel != null) {
                    viewModelGiftCount = viewModel.giftCount;
                }
                updateRegistration(3, viewModelGiftCount);
                // A missing presenter or field formats 0. For example, giftCount 3 becomes
                // getString(reserve_count_format, 3).
                int giftCount = viewModelGiftCount != null ? viewModelGiftCount.get() : 0;
                viewModelGiftCountText = mboundView6.getResources().getString(R.string.reserve_count_format, giftCount);
            }

            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelReserveSuccess = null;
                if (viewModel != null) {
                    viewModelReserveSuccess = viewModel.reserveSuccess;
                }
                updateRegistration(4, viewModelReserveSuccess);
                // A missing reserveSuccess counts as false, so the button shows and dateView
                // hides.
                boolean viewModelSelected = false;
                if (viewModelReserveSuccess != null) {
                    viewModelSelected = viewModelReserveSuccess.get();
                }
                if (viewModelSelected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                // The button and dateView are always in opposite states: after a successful
                // reserve the button hides and dateView shows.
                buttonVisibility = viewModelSelected ? View.GONE : View.VISIBLE;
                dateViewVisibility = viewModelSelected ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only after all values are computed, and each write is guarded by the
        // same mask that computed its value.
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setBackground(this.mBoxContainer, boxContainerBackground);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A missing presenter or message field passes null as the text.
            TextViewBindingAdapter.setText(this.messageView, viewModelMessageText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGiftCountText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.button.setVisibility(buttonVisibility);
            this.dateView.setVisibility(dateViewVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // dateView shows the last receive date text, and null clears it.
            TextViewBindingAdapter.setText(this.dateView, viewModelLastReceiveDateText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each PositionClickListener in the constructor.
        switch (sourceId) {
            // Source 1 is the closeButton listener.
            case 1: {
                ReservePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
            // Source 3 is the mBoxContainer listener, and like the other cases it does nothing
            // while no presenter is set.
            case 3: {
                ReservePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.checkCanReceive();
                }
                break;
            }
            // Source 2 is the button listener.
            case 2: {
                ReservePresenter viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReceiveClick();
                }
                break;
            }
        }
    }
    // dirty flags; all bits set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
