/*
 * Abstract splash-screen binding that holds the layout's Lottie animationView and declares
 * setViewModel, taking a SplashPresenter, for subclasses to implement.
 */
package ff.wallpaper.free.fire.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import ff.wallpaper.free.fire.ui.splash.SplashPresenter;

public abstract class SplashBaseBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;

    protected SplashBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    public abstract void setViewModel(SplashPresenter ViewModel);

}
