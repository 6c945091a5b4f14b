/*
 * Loads the stored photos for the live-wallpaper list screen and drives a ListView with the
 * results, the loading state and error messages. It also keeps the on/off state of the wallpaper
 * schedule and the one-time dialog flags in AppPreferences. The view is exposed to the layout
 * through the ObservableBoolean fields. Subscriptions from loading and deleting go into one
 * CompositeDisposable, which stop() empties. start() can then load again later.
 */
package ff.wallpaper.free.fire.ui.list;

import androidx.databinding.ObservableBoolean;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ff.wallpaper.free.fire.base.StartStopCallback;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;

import java.util.List;

public class ListPresenter implements StartStopCallback {

    private ListView view;
    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();
    private AppPreferences preferences;
    /**
     * Holds the subscriptions from loadPhotos and deletePhoto so stop() can cancel any that are
     * still running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These public flags are read by the layout, since the activity passes this presenter to
     * binding.setViewModel; LiveWallActivity also writes hasMultiplePhotos and scheduleEnabled
     * directly.
     */
    public ObservableBoolean scheduleEnabled = new ObservableBoolean();
    public ObservableBoolean isEmpty = new ObservableBoolean();
    public ObservableBoolean hasMultiplePhotos = new ObservableBoolean();

    public ListPresenter(ListView view) {
        this.view = view;
        preferences = AppPreferences.getInstance();
        // A stored 1 means the schedule is on; with the default of 0, a first run starts with it
        // off.
        scheduleEnabled.set(preferences.getInt("ENABLE_SCHE", 0) == 1);
    }

    private void loadPhotos() {
        // The loading bar is shown before subscribing, and every exit path hides it again: success
        // through onComplete, and failure through the explicit view.stop().
        view.start();
        repository.observePhotos()
                .subscribe(new MaybeObserver<List<Photo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(List<Photo> photos) {
                        isEmpty.set(photos.isEmpty());
                        view.showPhotos(photos);

                        // The how-to dialog appears after every successful load until
                        // dismissSuggestion stores 1 under this key.
                        if (preferences.getInt("ARE_YOU_SUGG", 0) != 1) {
                            view.showHowUseDialog();
                        }
                        // Calls the view's stop() to hide the loading bar.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the list keeps whatever it showed before, and only the error
                        // text is shown.
                        e.printStackTrace();
                        view.stop();
                        view.showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.stop();
                    }
                });
    }

    public void goBack() {
        view.goBack();
    }

    public void toggleLiveWall() {
        // The saved flag follows the schedule, which startLiveWall leaves off when it returns early.
        if (scheduleEnabled.get()) {
            view.stopLiveWall();
            saveScheduleFlag(0);
        } else {
            view.startLiveWall();
            // scheduleEnabled is read after startLiveWall because the view sets it during that
            // call; for example, with three photos it becomes true and 1 is saved.
            saveScheduleFlag(scheduleEnabled.get() ? 1 : 0);
        }
    }

    public void dismissSuggestion() {
        preferences.putInt("ARE_YOU_SUGG", 1);
    }

    public void markRateAccepted() {
        preferences.putInt("SAY_LIVE_WALL_ACCEPTED", 1);
    }

    public boolean shouldShowRate() {
        // This stays true until markRateAccepted stores 1, so the rate prompt can repeat on each
        // schedule start.
        return preferences.getInt("SAY_LIVE_WALL_ACCEPTED", 0) == 0;
    }

    @Override
    public void stop() {
        // clear() disposes the subscriptions but leaves the container usable, so a later start()
        // can add new ones.
        disposables.clear();
    }

    @Override
    public void start() {
        loadPhotos();
    }

    public void onAddPhotoClick() {
        view.openAddPhoto();
    }

    public void saveScheduleFlag(int flag) {
        preferences.putInt("ENABLE_SCHE", flag);
    }

    public void deletePhoto(Photo photo, int position) {
        // The repository deletion runs on the io scheduler, and the observer callbacks come back
        // on the main thread, where the view is touched.
        io.reactivex.Completable.fromAction(() -> repository.deletePhoto(photo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onComplete() {
                        // The position is the one captured at click time, so the view removes that
                        // row only after the deletion has succeeded.
                        view.removePhoto(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure, the photo stays in the list.
                        view.showMessage(e.getMessage());
                    }
                });
    }
}
