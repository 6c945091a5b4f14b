/*
 * Loads photos for the picker screen: it builds a PhotoListRequest, subscribes an ApiObserver to
 * the repository's flowable, and relays success, failure and finish to the AddPhotoView. Each load
 * calls view.start first and view.stop from onFinish, so the activity's loading bar brackets the
 * request. hasPhotos is written by the view and read by the layout. onSaveClicked and
 * onBackClicked route straight back to the view. Each subscription is kept in disposables, which
 * stop() clears.
 */
package ff.wallpaper.free.fire.ui.add_list;

import androidx.databinding.ObservableBoolean;

import io.reactivex.disposables.CompositeDisposable;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.base.StartStopCallback;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.PhotoListRequest;

import java.util.List;

public class AddPhotoPresenter implements StartStopCallback {
    public ObservableBoolean hasPhotos = new ObservableBoolean();
    private AddPhotoView view;
    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();
    private CompositeDisposable disposables = new CompositeDisposable();

    public AddPhotoPresenter(AddPhotoView view) {
        this.view = view;
    }

    public void onSaveClicked() {
        view.saveSelected();
    }

    public void loadAllPhotos() {
        view.start();
        PhotoListRequest request = new PhotoListRequest();
        // The full list: type "all", paid 1 and the saved language, fetched through getPhotos.
        request.type = "all";
        request.paid = 1;
        request.lang = ManaApp.localUtil.getSavedLanguage();
        io.reactivex.Flowable<List<Photo>> observable = repository.getPhotos(request);
        ApiObserver<List<Photo>> apiObserver = new ApiObserver<List<Photo>>() {
            @Override
            public void onSuccess(List<Photo> result) {
                view.showPhotos(result);
            }

            @Override
            public void onFailure(ApiException error) {
                view.showError(error.getMessage());
            }

            @Override
            public void onFinish() {
                view.stop();
            }
        };
        // The observer is added to disposables, which stop() clears when the screen is destroyed.
        observable.subscribe(apiObserver);
        disposables.add(apiObserver);

    }

    public void loadNotifyPhotos() {
        view.start();
        PhotoListRequest request = new PhotoListRequest();
        // Same request fields as loadAllPhotos except type "notify", and it is fetched through
        // pushPhotos instead of getPhotos.
        request.type = "notify";
        request.paid = 1;
        request.lang = ManaApp.localUtil.getSavedLanguage();
        io.reactivex.Flowable<List<Photo>> observable = repository.pushPhotos(request);
        ApiObserver<List<Photo>> apiObserver = new ApiObserver<List<Photo>>() {
            @Override
            public void onSuccess(List<Photo> result) {
                view.showPhotos(result);
            }

            @Override
            public void onFailure(ApiException error) {
                view.showError(error.getMessage());
            }

            @Override
            public void onFinish() {
                view.stop();
            }
        };
        observable.subscribe(apiObserver);
        // Kept so that stop() can dispose this subscription as well.
        disposables.add(apiObserver);

    }

    public void onBackClicked() {
        view.goBack();
    }

    @Override
    public void stop() {
        // clear() disposes any load still running, and the container can still take new
        // subscriptions afterwards.
        disposables.clear();
    }

    @Override
    public void start() {

    }
}
