/*
 * Abstract binding type for R.layout.view_empty that inflates that layout through
 * ViewDataBinding.inflateInternal and casts the result to this type. The short overload supplies
 * DataBindingUtil's default component, and the other takes one explicitly.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public static EmptyViewBinding inflate(LayoutInflater inflater,
                                           ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal returns a general ViewDataBinding, so the cast narrows it to the binding
        // type for view_empty.
        return (EmptyViewBinding) inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, _bindingComponent);
    }

    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
