/*
 * Screen callbacks that ListPresenter uses to show, remove and report on photos and to switch the
 * live-wallpaper schedule, plus inherited start/stop loading hooks.
 */
package ff.wallpaper.free.fire.ui.list;

import ff.wallpaper.free.fire.base.StartStopListener;
import ff.wallpaper.free.fire.data.model.Photo;

import java.util.List;

public interface ListView extends StartStopListener {

    void showPhotos(List<Photo> photos);

    void removePhoto(int position);

    void showMessage(String message);

    void goBack();

    void stopLiveWall();

    void startLiveWall();

    void openAddPhoto();

    void showHowUseDialog();
}
