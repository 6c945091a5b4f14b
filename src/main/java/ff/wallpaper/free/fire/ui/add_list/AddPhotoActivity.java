/*
 * Shows a three-column grid of photos for the user to pick from, then saves the picks. initViews
 * creates the AddPhotoPresenter, shows an ad and asks the presenter to load either all photos or
 * notify photos, depending on the caller's extra. Results come back through showPhotos, start,
 * stop and showError. Selection changes update the presenter's hasPhotos flag. saveSelected stores
 * the chosen photos, starts their downloads and then leaves the screen, with the pending work held
 * in disposables until onDestroy.
 */
package ff.wallpaper.free.fire.ui.add_list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.startapp.android.publish.adsCommon.StartAppAd;

import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.AddListBinding;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.ui.list.LiveWallActivity;
import ff.wallpaper.free.fire.ui.show.ShowPhotoActivity;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoActivity extends BaseBindingActivity<AddListBinding, AddPhotoPresenter> implements AddPhotoView, PhotoGridAdapter.PhotoSelectionListener {
    private PhotoGridAdapter adapter;
    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Replaced in readPreActivity by the ARG_PRE_ACT_TO_CHOOSE extra, which is null when the
     * caller sets none; null selects the notify list and any non-null value the full list.
     */
    private String preActivity = "";
    private StartAppAd startAppAd;
    private DialogInterface.OnClickListener noNetworkListener = (dialog, which) -> {
        dialog.dismiss();
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_photo;
    }

    /**
     * The ad object is built at construction, and onPause and onResume forward the activity
     * lifecycle to it.
     */
    public AddPhotoActivity() {
        startAppAd = new StartAppAd(this);
    }

    private String readPreActivity() {
        Intent i = getIntent();
        preActivity = i.getStringExtra("ARG_PRE_ACT_TO_CHOOSE");
        return preActivity;
    }

    private void showAd(){
        startAppAd.showAd();
    }

    private void showNoNetworkDialog() {
        NetworkDialogHelper.showAlertDialog(
                this,
                R.drawable.ic_wifi_off,
                R.string.title_no_network,
                getString(R.string.msg_no_network),
                getString(R.string.yes),
                null,
                this.noNetworkListener,
                false);
    }

    @Override
    public void initViews() {
        presenter = new AddPhotoPresenter(this);
        binding.setViewModel(presenter);
        // Must run before the branch below, which reads preActivity.
        readPreActivity();

        binding.photoList.setHasFixedSize(true);
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 3));
        showAd();

        // Any non-null extra loads all photos, whatever its value.
        if(preActivity != null) {
            presenter.loadAllPhotos();
        } else {
            presenter.loadNotifyPhotos();
        }

    }

    @Override
    public void showPhotos(List<Photo> photos) {
        // The first result creates the adapter and attaches it with this activity as listener;
        // later results only replace the items in that same adapter.
        if (adapter == null) {
            adapter = new PhotoGridAdapter(photos, GlideWith.with(this));
            adapter.setListener(this);
            binding.photoList.setAdapter(adapter);
        } else {
            adapter.setItems(photos);
        }
    }

    @Override
    public void onSelectionChanged(List<Photo> selectedItems) {
        // hasPhotos is true while at least one photo is selected; the presenter is the layout's
        // view model, so bindings can read it.
        if (selectedItems.isEmpty()) {

            presenter.hasPhotos.set(false);
        } else {
            presenter.hasPhotos.set(true);
        }
    }

    @Override
    public void saveSelected() {
        // With none selected nothing happens.
        if (adapter.getSelectedPhotos().size() > 0) {
            // Save photos in database
            io.reactivex.Completable.fromAction(() -> {
                // Runs on the io scheduler: the selected photos are inserted first, then a
                // 720x1280 bitmap request is started for each one, and its target writes the file
                // to the cache folder.
                repository.insertPhotos(adapter.getSelectedPhotos());

                for (Photo photo : adapter.getSelectedPhotos()) {
                    //Download image
                    GlideWith.with(this).asBitmap()
                            .load(photo.getFullUrl()).into(new PhotoDownloadTarget(this, 720, 1280, photo));
                }

            }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.CompletableObserver() {
                        @Override
                        public void onComplete() {
                            // A caller that passed LIST_WALL, in any letter case, gets RESULT_OK
                            // back; any other caller, including one that passed no extra, is sent
                            // on to LiveWallActivity.
                            if (preActivity!= null &&
                                    preActivity.equalsIgnoreCase("LIST_WALL")) {
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                startActivity(new Intent(AddPhotoActivity.this, LiveWallActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure only prints the stack trace; the screen stays open.
                            e.printStackTrace();
                        }

                        @Override
                        public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            // Held so that onDestroy can dispose a save that is still running.
                            disposables.add(d);
                        }
                    });
        }
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        Runtime.getRuntime().gc();
    }


    @Override
    protected void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        startAppAd.onResume();
    }


    @Override
    public void stop() {
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void start() {
        binding.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // The message is not used: every error shows the same no-network dialog, whose only button
        // dismisses it.
        showNoNetworkDialog();
    }

    @Override
    public void onPhotoClicked(Photo photo, int position) {
        Intent intent = new Intent(this,ShowPhotoActivity.class);
        intent.putExtra("posi_photo",position);
        // Hands over the whole current list and the clicked index; the cast requires getItems() to
        // be an ArrayList at runtime.
        intent.putParcelableArrayListExtra("photo_list_in_detail", (ArrayList<? extends Parcelable>) adapter.getItems());
        startActivity(intent);
    }
}
