/*
 * Abstract binding for the network error layout. Of the seven views the subclass passes in, only
 * the loading bar and the suggestion text are kept as public fields. setActivity is implemented by
 * the subclass.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.utils.NetworkErrorActivity;

public abstract class NetworkErrorBinding extends ViewDataBinding {
    public final ProgressBar loadingBar;

    public final TextView suggestText;

    public abstract void setActivity(NetworkErrorActivity activity);

    protected NetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOpen, TextView confirm, ImageView imgClose, ProgressBar loadingBar, ImageView noInternet, TextView suggestText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingBar = loadingBar;
        this.suggestText = suggestText;
    }
}
