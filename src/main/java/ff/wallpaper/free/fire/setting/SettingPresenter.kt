/*
 * Presenter for the settings screen that forwards each UI event unchanged to SettingView. On every
 * start it subscribes to the cached photo repository and stores the number of photos in an
 * observable the layout can show. Each subscription is kept in a composite so stop can cancel
 * whatever is still pending.
 */
package ff.wallpaper.free.fire.setting

import androidx.databinding.ObservableInt
import io.reactivex.MaybeObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ff.wallpaper.free.fire.base.StartStopCallback
import ff.wallpaper.free.fire.data.model.Photo
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository

class SettingPresenter(private val settingView: SettingView) : StartStopCallback {

    private val repository: CachedPhotoRepository
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts at 0 and holds the size of the last loaded list; for example, a list of 12 photos
     * sets it to 12.
     */
    private val photoCount: ObservableInt
    fun getPhotoCount(): ObservableInt {
        return photoCount
    }

    /* Setting events:
        * 1. show privacy
        * 2. love app -> share friends
        * 3. rate app
        */
    // implement MVP: presenter
    fun shareViaMessenger() {
        // The package name decides which app receives the share intent.
        settingView.shareVia("com.facebook.orca")
    }

    fun openPrivacyPolicy() {
        settingView.openPrivacyPolicy()
    }

    fun openLiveWall() {
        settingView.openLiveWall()
    }

    fun rateApp() {
        settingView.rateApp()
    }

    override fun start() {
        // Every start call, made by the host on each resume and after view setup, starts a new
        // load.
        loadPhotos()
    }

    fun loadPhotos() {
        repository.observePhotos().subscribe(object : MaybeObserver<List<Photo>> {
            override fun onSubscribe(d: Disposable) {
                // Tracking the subscription lets stop dispose it if the result has not arrived
                // yet.
                disposables.add(d)
            }

            override fun onComplete() {}
            override fun onSuccess(photos: List<Photo>) {
                photoCount.set(photos.size)
                onComplete()
            }

            override fun onError(e: Throwable) {
                // Errors are only logged, so photoCount keeps its previous value.
                e.printStackTrace()
            }
        })
    }

    override fun stop() {
        // clear disposes the pending subscriptions but keeps the container usable, so the next
        // start can add new ones.
        disposables.clear()
    }

    init {
        repository = CachedPhotoRepository.getInstance()
        photoCount = ObservableInt(0)
    }
}
