/*
 * Abstract data-binding base that holds its layout's one Button as actionButton, set by the
 * constructor for subclasses to bind.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final Button actionButton;

    protected ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

}
