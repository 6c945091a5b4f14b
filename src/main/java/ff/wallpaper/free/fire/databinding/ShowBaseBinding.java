/*
 * Abstract binding for the photo-show screen that holds its two images, circle menu, menu
 * container, scroll view and title text, plus a ShowPhotoPresenter that subclasses store in
 * setViewModel.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ramotion.circlemenu.CircleMenuView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import ff.wallpaper.free.fire.ui.show.ShowPhotoPresenter;

public abstract class ShowBaseBinding extends ViewDataBinding {

    public final ImageView circleImage;
    public final ImageView secondImage;
    public final CircleMenuView circleMenu;
    public final RelativeLayout menuContainer;
    public final DiscreteScrollView scrollView;
    public final TextView titleText;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected ShowPhotoPresenter viewModel;

    protected ShowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView circleImage, ImageView emoji
        , CircleMenuView circleMenu, RelativeLayout menuContainer
        , DiscreteScrollView scrollView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImage = circleImage;
        // The emoji parameter is exposed as secondImage, so users of this binding reach that view
        // under that name.
        this.secondImage = emoji;
        this.circleMenu = circleMenu;
        this.menuContainer = menuContainer;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ShowPhotoPresenter ViewModel);

}
