/*
 * Base for bindings of an image-and-text row. It exposes the thumbnail image view and holds a
 * nullable NoticeFirstDialog, which subclasses store through setViewModel and call from their
 * click handlers.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.dialog.NoticeFirstDialog;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;


    protected ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView thumbnail, TextView title, TextView tvPro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
    @Nullable
    protected NoticeFirstDialog viewModel;
    public abstract void setViewModel(@Nullable NoticeFirstDialog viewModel);



}
