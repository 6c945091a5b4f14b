/*
 * Callbacks SplashPresenter uses to report policy acceptance and to send the splash screen on to
 * the main screen or the network-error screen.
 */
package ff.wallpaper.free.fire.ui.splash;

import ff.wallpaper.free.fire.base.StartStopListener;

public interface SplashView extends StartStopListener {

    void openMain();

    void onPolicyAccepted();

    void openNetworkError();
}
