/*
 * Fetches pages of photos from a cached repository, passes non-empty pages to the view and keeps a
 * loading flag that data binding can observe. Each loadPhotos call builds a 15-item request and
 * subscribes an observer. The observer is kept in a composite so release can cancel all pending
 * calls. The presenter also reads and writes the int preference that the fragment uses to decide
 * on its notice dialog.
 */
package ff.wallpaper.free.fire.adapter

import android.util.Log
import androidx.databinding.ObservableBoolean
import ff.wallpaper.free.fire.ManaApp
import ff.wallpaper.free.fire.base.StartStopCallback
import ff.wallpaper.free.fire.data.local.AppPreferences
import ff.wallpaper.free.fire.data.model.Photo
import ff.wallpaper.free.fire.exception.ApiException
import ff.wallpaper.free.fire.network.repository.ApiObserver
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository
import ff.wallpaper.free.fire.request.PhotoListRequest

class PhotoPresenter(private val mView: PhotoView) :
    StartStopCallback {
    /**
     * Holds each observer subscribed by loadPhotos. release clears it so no later callbacks reach
     * the view.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val wallRepository: CachedPhotoRepository
    private val localStorage: AppPreferences
    private val loading: ObservableBoolean
    private var currentPage = 0

    init {
        wallRepository = CachedPhotoRepository.getInstance()
        localStorage = AppPreferences.getInstance()
        loading = ObservableBoolean()
    }

    fun release() {
        stop()
        disposables.clear()
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun isGotItShown(): Boolean {
        // A missing key counts as 0. Only the value 1 returns true, so once markGotItShown writes
        // 2, this returns false.
        return localStorage.getInt("GOT_IT_DATA_SAVING", 0) == 1
    }


    fun markGotItShown() {
        localStorage.putInt("GOT_IT_DATA_SAVING", 2)
    }

    fun loadPhotos(type: String, page: Int) {
        // Raised before the request starts and lowered only in the observer's onFinish.
        loading.set(true)
        val photoListRequest = PhotoListRequest()
        photoListRequest.type = (type)
        photoListRequest.paid = (1)
        photoListRequest.lang = (ManaApp.localUtil.savedLanguage)
        photoListRequest.pageSize = (15)
        photoListRequest.page = (page)

        Log.i("OnLoad Photo", "Start load photo")

        val observer = object :
            ApiObserver<List<Photo>>() {
            override fun onSuccess(photos: List<Photo>) {
                // An empty page leaves the view and the page counter untouched.
                if (!photos.isEmpty()) {
                    currentPage += 1
                    mView.showPhotos(photos)
                }
            }

            override fun onFailure(error: ApiException) {
            }

            override fun onFinish() {
                getLoading().set(false)
            }
        }
        wallRepository.getPagePhotos(photoListRequest).subscribe(observer)
        // The observer is added to the composite so release can dispose it.
        disposables.add(observer)
    }

    override fun start() {
    }

    override fun stop() {
    }
}
