/*
 * Declares the binding for one photo grid cell: a button, the photo image and a badge image, plus
 * the photo shown and the view holder that receives clicks. The static inflate methods create it
 * from R.layout.option_photo_item, and a subclass supplies the logic behind setCallback and
 * setPhoto.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.ui.add_list.PhotoGridAdapter;

public abstract class OptionPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView badgeView;

  /**
   * Receives the item clicks. While it is null, clicks on the button and photo do nothing.
   */
  protected PhotoGridAdapter.PhotoGridViewHolder mCallback;

  /**
   * Holds the photo last passed to setPhoto; it is read when the badge visibility is bound.
   */
  protected Photo mPhoto;

  protected OptionPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView photoView, ImageView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.photoView = photoView;
    this.badgeView = badgeView;
  }

  /**
   * Clicks look this holder up at the moment they happen, so it can be set or replaced after the
   * views are bound.
   */
  public abstract void setCallback(@Nullable PhotoGridAdapter.PhotoGridViewHolder callback);

  public static OptionPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
    // pass its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionPhotoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, ff.wallpaper.free.fire.R.layout.option_photo_item, root, attachToRoot, component);
  }

  /**
   * A null photo is bound as not selected, which hides badgeView.
   */
  public abstract void setPhoto(@Nullable Photo photo);
}
