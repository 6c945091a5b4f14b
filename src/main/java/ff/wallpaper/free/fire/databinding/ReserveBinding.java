package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.ui.reserve.ReservePresenter;

/**
 * Binding for the reserve screen: a photo, an action button, share, favorite and delete icons, and
 * an info block with a title and price.
 */
public abstract class ReserveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  protected ReservePresenter viewModel;

  /**
   * The card views and the footer layout are accepted but not kept as fields.
   */
  protected ReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoView, Button button, ImageView shareButton, ImageView favoriteButton,
      ImageView deleteButton, CardView infoCardView, CardView nameCardView, CardView priceCardView,
      LinearLayout infoLayout, LinearLayout footerLayout, TextView titleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.button = button;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.deleteButton = deleteButton;
    this.infoLayout = infoLayout;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  /**
   * The generated subclass binds views and clicks from this presenter.
   */
  public abstract void setViewModel(@Nullable ReservePresenter viewModel);
}
