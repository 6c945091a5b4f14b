/*
 * Abstract binding for an error layout that keeps its actionButton and a ShowPhotoPresenter view
 * model, which subclasses store and apply in setViewModel.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.ui.show.ShowPhotoPresenter;

public abstract class ErrorBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    protected ShowPhotoPresenter viewModel;

    protected ErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ImageView noInternetImage, TextView suggest, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(ShowPhotoPresenter ViewModel);

}
