/*
 * Shows a three-column grid of photos that loads more as the user scrolls and opens a full-screen
 * viewer when a photo is tapped. initViews creates the presenter, binds it to the layout and wires
 * the grid, adapter and scroll listener. The scroll listener asks the presenter for the next page,
 * and the presenter returns results through showPhotos, which appends them to the adapter. On
 * resume, a stored flag read through the presenter decides whether a notice dialog appears.
 */
package ff.wallpaper.free.fire.adapter

import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ff.wallpaper.free.fire.GlideWith
import ff.wallpaper.free.fire.R
import ff.wallpaper.free.fire.base.BaseFragment
import ff.wallpaper.free.fire.data.model.Photo
import ff.wallpaper.free.fire.databinding.BannerListBaseBinding
import ff.wallpaper.free.fire.dialog.NoticeFirstDialog
import ff.wallpaper.free.fire.ui.show.ShowPhotoActivity
import ff.wallpaper.free.fire.utils.EndlessRecyclerOnScrollListener

class PhotoFragment : BaseFragment<BannerListBaseBinding, PhotoPresenter>(), PhotoView,
    PhotoAdapter.PhotoClickListener, NoticeFirstDialog.NoticeCallback {
    private var photoAdapter: PhotoAdapter? = null
    /**
     * One dialog instance is kept for the fragment's life, so showUseWallDialog checks isAdded
     * before showing it again.
     */
    private var dialogUseWall = NoticeFirstDialog.getInstance()

    override fun initViews() {
        presenter = PhotoPresenter(this)

        mBinding.setViewModel(presenter)

        val gridLayoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerView.layoutManager = gridLayoutManager
        val mRecyclerViewScroll: EndlessRecyclerOnScrollListener = object :
            EndlessRecyclerOnScrollListener(gridLayoutManager) {
            override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
                // The page number comes from the scroll listener's own count, not from the
                // presenter, and the type string is always "Andrew".
                presenter.loadPhotos("Andrew", currentPage)
            }
        }

        val requestManager = GlideWith.with(this)
        photoAdapter = PhotoAdapter(requestManager)
        // Taps on grid items come back to onPhotoClicked.
        photoAdapter!!.setListener(this)
        mBinding.recyclerView.adapter = photoAdapter
        mBinding.recyclerView.addOnScrollListener(mRecyclerViewScroll)
        initListeners()
    }

    private fun initListeners() {
    }

    override fun releaseViews() {}

    override fun start() {}

    override fun stop() {}

    override fun getLayoutId(): Int
        = R.layout.frag_photo

    fun showUseWallDialog() {
        // An already added dialog is not shown again, for example when onResume runs while the
        // dialog is still open.
        if (dialogUseWall.isAdded()) return

        dialogUseWall.setCallback(this)
        // The fragment manager can be null when the fragment is not attached, and then no dialog
        // is shown.
        val fm: FragmentManager? = getFragmentManager()
        if (fm != null) {
            dialogUseWall.show(fm, "DialogUseWall")
        }
    }

    override fun onNoticeAccepted(dialog: DialogFragment?) {
        // Storing the flag makes isGotItShown return false, so later resumes no longer show the
        // notice.
        presenter.markGotItShown()
        if (dialog != null) {
            dialog.dismiss()
        }
    }

    override fun onPhotoClicked(photo: Photo, position: Int) {
        val intent = Intent(activity, ShowPhotoActivity::class.java)
        intent.putExtra("posi_photo", position)
        // The viewer gets every photo appended so far and the tapped position, so it can open at
        // the same item.
        val listPhoto = photoAdapter?.getItems()
        intent.putParcelableArrayListExtra(
            "photo_list_in_detail",
            listPhoto as ArrayList<out Parcelable>
        )

        startActivity(intent)
    }

    override fun showPhotos(listPhoto: List<Photo>) {
        if (listPhoto.size > 0) {
            photoAdapter?.addItems(listPhoto)
        }
    }

    override fun onDestroy() {
        // Releasing the presenter first clears its subscriptions. Any result that still arrives
        // reaches showPhotos, whose null-safe call skips the cleared adapter.
        presenter.release()
        photoAdapter = null
        super.onDestroy()
        Runtime.getRuntime().gc()
    }

    override fun onResume() {
        super.onResume()
        if (!isVisible()) return
        // The notice shows only while the stored value is exactly 1.
        if (presenter.isGotItShown()) {
            showUseWallDialog()
        }
    }
}
