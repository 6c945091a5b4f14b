/*
 * Abstract binding for the add-photo list screen: it holds the title text, the image that the
 * generated subclass wires to the back action, the loading bar, the photo list and the
 * AddPhotoPresenter. AddListBindingImpl pulls these views from its mapped binding array and reads
 * the presenter both when it binds and when a click arrives.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ff.wallpaper.free.fire.ui.add_list.AddPhotoPresenter;

public abstract class AddListBinding extends ViewDataBinding {
    public final TextView titleText;
    /**
     * Null until setViewModel is called; while it is null, clicks do nothing and the title text is
     * bound as disabled.
     */
    protected AddPhotoPresenter mViewModel;
    public final ImageView imageView;
    public final ProgressBar loadingBar;
    public final RecyclerView photoList;

    public abstract void setViewModel(AddPhotoPresenter vm);

    protected AddListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleText, ProgressBar loadingBar, RecyclerView photoList, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.photoList = photoList;
    }
}
