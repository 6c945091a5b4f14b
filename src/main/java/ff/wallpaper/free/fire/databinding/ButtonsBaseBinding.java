/*
 * Holds the two buttons and the star image of a button row; concrete bindings locate these views
 * and pass them in, and only these three are exposed as fields.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnNo;
    @NonNull
    public final android.widget.Button btnOfCourse;
    @NonNull
    public final android.widget.ImageView imgStar;


    protected ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNo, android.widget.Button btnOfCourse, android.widget.ImageView imgStar, View line, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnOfCourse = btnOfCourse;
        this.imgStar = imgStar;
    }

}
