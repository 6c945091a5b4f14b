/*
 * Tab-switching callbacks for MainPresenter, plus inherited start/stop hooks.
 */
package ff.wallpaper.free.fire.ui.main;

import ff.wallpaper.free.fire.base.StartStopListener;

public interface MainView extends StartStopListener {

    void showLiveWallTab();

    void showOtherTab();
}
