/*
 * Abstract binding for one photo list item, exposing the photo image, the close button and the
 * overlay view that disables the item. The static inflate helpers create it from the
 * item_photo_list layout. The generated subclass supplies the concrete views.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.data.model.Photo;

public abstract class ItemPhotoListBinding extends ViewDataBinding {
    public final View disableImage;
    public final ImageView imgPhoto;
    public final ImageView btnClose;

    public abstract void setPhoto(Photo photo);

    protected ItemPhotoListBinding(Object _bindingComponent, View root_, int _localFieldCount,
            ImageView btnClose, View disableImage, ImageView imgPhoto) {
        super(_bindingComponent, root_, _localFieldCount);
        this.btnClose = btnClose;
        this.disableImage = disableImage;
        this.imgPhoto = imgPhoto;
    }

    /**
     * Uses the process-wide default binding component, so callers do not have to pass one.
     */
    public static ItemPhotoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns the binding registered for this layout; the cast assumes that
        // binding is an ItemPhotoListBinding.
        return (ItemPhotoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_list, root, attachToRoot, bindingComponent);
    }
}
