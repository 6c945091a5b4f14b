/*
 * Declares the binding for the reserve screen, whose views a subclass maps from the layout. The
 * constructor receives the views in a fixed order and keeps eight of them as public fields. The
 * screen's ReservePresenter is held in viewModel for the subclass, which receives it through
 * setViewModel.
 */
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
 * Binding for the reserve screen: a close icon, the receive button, three promo images, the
 * message and the last receive date.
 */
public abstract class ReserveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView dateView;

  /**
   * May be null, since setViewModel accepts null, so every reader has to check it before use.
   */
  protected ReservePresenter viewModel;

  protected ReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, Button button, ImageView img1, ImageView img2,
      ImageView img3, CardView intro1, CardView intro2, CardView intro3,
      LinearLayout infoLayout, LinearLayout footerLayout, TextView messageView, TextView dateView) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.button = button;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.infoLayout = infoLayout;
    this.messageView = messageView;
    this.dateView = dateView;
  }

  public abstract void setViewModel(@Nullable ReservePresenter viewModel);
}
