/*
 * Declares the binding for a horizontal photo item made of a single image view, created from
 * R.layout.photo_horizontal_item. The three-argument inflate passes the default
 * DataBindingComponent to the deprecated four-argument overload, which inflates through
 * ViewDataBinding.inflateInternal. setPhoto is left to a subclass.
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

import ff.wallpaper.free.fire.data.model.Photo;

public abstract class PhotoHorizontalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected PhotoHorizontalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static PhotoHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, ff.wallpaper.free.fire.R.layout.photo_horizontal_item, root, attachToRoot, component);
  }

  public abstract void setPhoto(@Nullable Photo photo);
}
