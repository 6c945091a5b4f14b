/*
 * Concrete binding for the network error layout. It maps the seven layout views into slots and
 * hands them to the base constructor. It binds no variables and observes nothing, so the dirty
 * flag only records whether an initial pass is pending, and executeBindings just clears it.
 */
package ff.wallpaper.free.fire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.utils.NetworkErrorActivity;

public class NetworkErrorBindingImpl extends NetworkErrorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout mRoot;

    static {
        // The ids take slots 1 to 7 in this order. The constructor reads the views back by these
        // indices, so the two places must change together.
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.no_internet, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.suggest, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.loadbar, 6);
        sViewsWithIds.put(R.id.btn_open, 7);
    }

    public NetworkErrorBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Eight slots: the RelativeLayout root at index 0 plus the seven mapped views.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }

    private NetworkErrorBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The local field count is zero because no observable is registered. The arguments follow
        // the base constructor's parameter order, not slot order.
        super(_bindingComponent, _root, 0, (Button) _bindings[7], (TextView) _bindings[5], (ImageView) _bindings[1], (ProgressBar) _bindings[6], (ImageView) _bindings[2], (TextView) _bindings[4], (TextView) _bindings[3]);
        mRoot = (RelativeLayout) _bindings[0];
        mRoot.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * The activity is not stored, and no binding step reads it.
     */
    @Override
    public void setActivity(NetworkErrorActivity activity) {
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
            // Marks an initial pass as pending until executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
