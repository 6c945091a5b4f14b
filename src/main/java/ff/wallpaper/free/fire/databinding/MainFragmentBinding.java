/*
 * Abstract binding for the main fragment. It holds the two tab containers, their labels, and the
 * MainPresenter whose tab-selection methods the generated subclass calls on click.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.ui.main.MainPresenter;

public abstract class MainFragmentBinding extends ViewDataBinding {
    /**
     * Read by the subclass at click time; while it is null, tab clicks are ignored.
     */
    protected MainPresenter mViewModel;
    public final LinearLayout photoLayout;
    public final LinearLayout settingLayout;
    public final TextView tvPhoto;
    public final TextView tvSetting;

    public abstract void setViewModel(MainPresenter vm);

    protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPhoto, TextView tvSetting, LinearLayout photoLayout, LinearLayout settingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPhoto = tvPhoto;
        this.tvSetting = tvSetting;
        this.photoLayout = photoLayout;
        this.settingLayout = settingLayout;
    }
}
