/*
 * Builds the list the show-photo screen displays from the repository's cached photos, and stores
 * two one-time user acknowledgements in preferences. loadPhotos splits each list the repository
 * emits into single photos. It appends each photo to the photos field and hands the whole growing
 * list to the view after every append. When the stream ends it calls view.stop(). The subscription
 * is held in disposables, which stop() clears.
 */
package ff.wallpaper.free.fire.ui.show;

import androidx.databinding.ObservableBoolean;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import ff.wallpaper.free.fire.base.StartStopCallback;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotoPresenter implements StartStopCallback {

    private AppPreferences prefs = AppPreferences.getInstance();
    private CompositeDisposable disposables = new CompositeDisposable();
    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();

    private ShowPhotoView view;

    /**
     * Grows across emissions and is never cleared here, so a second loadPhotos call appends after
     * what earlier calls collected.
     */
    private List<Photo> photos = new ArrayList<>();

    public ObservableBoolean loading = new ObservableBoolean();

    public ShowPhotoPresenter(ShowPhotoView view) {
        this.view = view;
    }

    /**
     * Returns 1 once setSayAccepted has run, and 0 when the key was never written.
     */
    public int getSayAccepted() {
        return prefs.getInt("SAY_ACCEPTED", 0);
    }

    public void loadPhotos() {
        // flattenAsFlowable turns each emitted List into one onNext per element, so a list of
        // three photos causes three view updates.
        Flowable<Photo> observable = repository.observePhotos().flattenAsFlowable(list -> list);
        ApiObserver observer = new ApiObserver<Photo>() {
            @Override
            public void onNext(Photo photo) {
                // Routes each element through onSuccess so the null check and the append live in
                // one place.
                onSuccess(photo);
            }

            @Override
            public void onSuccess(Photo photo) {
                if (photo != null) {
                    photos.add(photo);
                    view.showPhotos(photos);
                }
            }

            @Override
            public void onFailure(ApiException error) {

            }

            @Override
            public void onFinish() {
                // Hands control back to the view through its stop() once the stream finishes.
                view.stop();
            }
        };

        observable.subscribe(observer);
        // The observer is kept so stop() can clear it along with the others.
        disposables.add(observer);
    }

    public void goBack() {
        view.goBack();
    }

    public void openReserve() {
        view.openReserve();
    }

    public void setSayAccepted() {
        prefs.putInt("SAY_ACCEPTED", 1);
    }

    public void setGotItDataSaving() {
        prefs.putInt("GOT_IT_DATA_SAVING", 1);
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    @Override
    public void start() {

    }
}
