/*
 * Switches between two tabs by telling MainView to show one and setting two ObservableBoolean
 * flags so that exactly one is true after each selection. start and stop do nothing.
 */
package ff.wallpaper.free.fire.ui.main;

import androidx.databinding.ObservableBoolean;

import ff.wallpaper.free.fire.base.StartStopCallback;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;

public class MainPresenter implements StartStopCallback {

    private MainView view;

    /**
     * Both flags start false, so neither tab reads as selected until a select method runs.
     */
    public ObservableBoolean liveWallTabVisible = new ObservableBoolean();
    public ObservableBoolean otherTabVisible = new ObservableBoolean();

    public MainPresenter(MainView view) {
        // The repository call only makes sure its singleton exists.
        CachedPhotoRepository.getInstance();
        this.view = view;
    }

    public void selectLiveWallTab() {
        view.showLiveWallTab();
        liveWallTabVisible.set(true);
        otherTabVisible.set(false);
    }

    public void selectOtherTab() {
        view.showOtherTab();
        liveWallTabVisible.set(false);
        otherTabVisible.set(true);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
    }

}
