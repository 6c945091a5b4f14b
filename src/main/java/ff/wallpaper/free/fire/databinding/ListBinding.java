/*
 * Declares the binding for the list screen. It exposes the screen's views as final fields and
 * leaves the binding logic to a subclass. The subclass receives the mapped views through the
 * constructor and reacts to setViewModel. The presenter is kept in mViewModel, so the subclass can
 * read it both when refreshing views and when a click arrives.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ff.wallpaper.free.fire.ui.list.ListPresenter;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView suggestView;

  /**
   * Null until setViewModel is called, and setViewModel also accepts null, so every reader has to
   * check it first.
   */
  protected ListPresenter mViewModel;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass will register;
   * ListBindingImpl passes 3.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, ProgressBar loadingBar, RelativeLayout emptyLayout,
      LinearLayout contentLayout, RecyclerView recyclerView, LinearLayout titleLayout,
      LinearLayout footerLayout, TextView tvSuggest, TextView suggestView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.loadingBar = loadingBar;
    this.emptyLayout = emptyLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.suggestView = suggestView;
  }

  public abstract void setViewModel(@Nullable ListPresenter viewModel);
}
