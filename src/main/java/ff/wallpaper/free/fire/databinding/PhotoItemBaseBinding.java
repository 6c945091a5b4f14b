/*
 * Base binding for a single photo item. It exposes the photo image view, holds a nullable
 * PhotoViewHolder that subclasses call on clicks, and offers static factories that inflate
 * R.layout.item_photo and return its binding.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.adapter.PhotoAdapter.PhotoViewHolder;

public abstract class PhotoItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView photoImage;


    protected PhotoItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView photoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
    }
    @Nullable
    protected PhotoViewHolder viewModel;

    @Deprecated
    public static PhotoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that the given component
        // maps to item_photo, cast to this type.
        return ViewDataBinding.<PhotoItemBaseBinding>inflateInternal(
            inflater, R.layout.item_photo, root, attachToRoot, component);
    }

    /**
     * Passes the default data binding component held by DataBindingUtil, which may be null.
     */
    public static PhotoItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable PhotoViewHolder viewModel);
    public abstract void setPhoto(@Nullable Photo photo);

}
