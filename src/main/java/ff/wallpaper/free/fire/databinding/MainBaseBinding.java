/*
 * Abstract main-screen binding that exposes the included top-navigation binding and the HomePager,
 * and keeps a MainPresenter that subclasses pass down to the child.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ff.wallpaper.free.fire.base.HomePager;
import ff.wallpaper.free.fire.ui.main.MainPresenter;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final MainFragmentBinding navTopView;
    public final HomePager viewPager;
    protected MainPresenter viewModel;

    protected MainBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View navShadow, MainFragmentBinding navTopView, HomePager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navTopView = navTopView;
        // Registers the included binding as a child so that its bindings run together with this
        // one.
        setContainedBinding(this.navTopView);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(MainPresenter ViewModel);

}
