/*
 * Runs the splash screen's network calls and turns each result into a navigation call on
 * SplashView. loadConfig refreshes a stored config from the latest-version call: it keeps the
 * stored object but copies in the new updateInfo. loadRemoteConfig registers the device when
 * nothing is stored and saves the whole response. Both store the config as Gson JSON through the
 * repository and clear the repository cache when the stream finishes. Each keeps its observer in
 * disposables so stop() can cancel a pending call.
 */
package ff.wallpaper.free.fire.ui.splash;

import com.google.gson.Gson;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

import ff.wallpaper.free.fire.base.StartStopCallback;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;

public class SplashPresenter implements StartStopCallback {

    private CompositeDisposable disposables = new CompositeDisposable();
    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();

    private SplashView view;

    public SplashPresenter(SplashView view) {
        this.view = view;
    }

    public void loadConfig(DeviceRequest deviceRequest) {

        // The activity picks this call only after prefs.getUser() returned non-null, so a config
        // is already stored.
        Flowable<VersionInfo> observable = repository.
                getLatestVersion(deviceRequest);

        ApiObserver<VersionInfo> observer = new ApiObserver<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // An empty version leaves the stored config as it is, and the main screen is not
                // opened.
                if (versionInfo != null && !versionInfo.version.isEmpty()) {
                    // Only updateInfo is copied across; every other field of the stored config,
                    // including its version, stays as saved.
                    VersionInfo tmp = repository.getUser();
                    tmp.updateInfo = versionInfo.updateInfo;
                    Gson gson = new Gson();
                    String json = gson.toJson(tmp);
                    repository.saveUser(json);
                    view.openMain();
                }
            }

            @Override
            public void onFailure(ApiException error) {
                // The stored config is kept, as when offline.
                view.openMain();
            }

            @Override
            public void onFinish() {
                // clearCache runs on completion whether or not the response was usable.
                repository.clearCache();
            }
        };
        observable.subscribe(observer);

        disposables.add(observer);
    }

    public void loadRemoteConfig(DeviceRequest deviceRequest) {
        // Registration path, taken by the activity on a launch with no stored config.
        Flowable<VersionInfo> observable = CachedPhotoRepository.getInstance().
                register(deviceRequest);

        ApiObserver<VersionInfo> observer = new ApiObserver<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                if (versionInfo != null && !versionInfo.version.isEmpty()) {
                    // Called first, so the activity schedules its one-time live-wallpaper job
                    // before the config is written and the main screen opens.
                    view.onPolicyAccepted();
                    Gson gson = new Gson();
                    String json = gson.toJson(versionInfo);
                    repository.saveUser(json);
                    view.openMain();
                }
            }

            @Override
            public void onFailure(ApiException error) {
                // With no stored config to fall back on, a failure leads to the network-error
                // screen rather than to the main screen as in loadConfig.
                view.openNetworkError();
            }

            @Override
            public void onFinish() {
                repository.clearCache();
            }
        };
        observable.subscribe(observer);

        disposables.add(observer);
    }

    @Override
    public void stop() {
        // clear() disposes the held observers but leaves the CompositeDisposable usable, so a
        // later load call can still add to it.
        disposables.clear();
    }


    @Override
    public void start() {

    }
}
