/*
 * Callbacks the picker presenter drives: list results, errors, save and back, plus start and stop
 * for a loading indicator.
 */
package ff.wallpaper.free.fire.ui.add_list;

import ff.wallpaper.free.fire.base.StartStopListener;
import ff.wallpaper.free.fire.data.model.Photo;

import java.util.List;

public interface AddPhotoView extends StartStopListener {
    void showPhotos(List<Photo> result);

    void saveSelected();

    void goBack();

    void showError(String message);
}
