/*
 * Screen operations that ReservePresenter calls back into: messages and failure display, the
 * device's Android ID and network state, closing, scheduling work for a reservation response, and
 * showing preview images.
 */
package ff.wallpaper.free.fire.ui.reserve;

import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.NotifyResponse;

public interface ReserveView {
    void showMessage(String message);

    String getAndroidId();

    boolean isNetworkAvailable();

    /**
     * Reserve failure then show failure view
     */
    void showReserveFailed();

    void closeScreen();

    void scheduleTransit(NotifyResponse notifyResponse);

    void showWallpapers(NotifyImages notifyImages);
}
