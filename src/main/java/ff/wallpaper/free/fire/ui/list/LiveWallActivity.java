/*
 * Displays the saved photos in a three-column grid and acts as the ListView driven by
 * ListPresenter. Loading toggles between the loading bar and the list through start/stop, and
 * showPhotos builds or refreshes the PhotoAdapter. The wallpaper schedule is a WorkManager
 * periodic job that runs ManaWallWork under the unique name "ManaWallWork". startLiveWall,
 * stopLiveWall and removePhoto each keep that job, presenter.scheduleEnabled and the adapter's
 * item overlay in step. Adding a photo happens in AddPhotoActivity, and a successful return
 * reloads the list.
 */
package ff.wallpaper.free.fire.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import ff.wallpaper.free.fire.GlideRequests;
import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.ListBinding;
import ff.wallpaper.free.fire.dialog.HowToUseDialog;
import ff.wallpaper.free.fire.dialog.ThanksDialog;
import ff.wallpaper.free.fire.ui.add_list.AddPhotoActivity;
import ff.wallpaper.free.fire.ui.wall_job.ManaWallWork;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveWallActivity extends BaseBindingActivity<ListBinding, ListPresenter> implements ThanksDialog.ThanksCallback, ListView, PhotoAdapter.OnPhotoClickListener, HowToUseDialog.HowToUseCallback {

    private PhotoAdapter photoAdapter;

    private WorkManager workManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_list;
    }

    @Override
    public void initViews() {
        // The callbacks below read presenter, so they depend on this assignment, which also binds
        // the presenter's flags to the layout.
        presenter = new ListPresenter(this);
        binding.setViewModel(presenter);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        initLayout();
    }

    private void initLayout() {
    }

    public void showThankAuthorDialog() {
        ThanksDialog thanksDialog = ThanksDialog.getInstance();
        thanksDialog.setCallback(this);
        thanksDialog.show(getSupportFragmentManager(), "ThankAuthorDialog");
    }

    @Override
    public void showPhotos(List<Photo> photos) {
        // The first load creates and attaches the adapter; later loads, such as the one after
        // adding a photo, reuse it and keep its click listener.
        if (photoAdapter == null) {
            GlideRequests imageLoader = GlideWith.with(this);
            photoAdapter = new PhotoAdapter(photos, imageLoader);
            photoAdapter.setOnItemClickListener(this);
            binding.recyclerView.setAdapter(photoAdapter);
        } else {
            photoAdapter.setItems(photos);
        }

        // setActionsVisible only stores the flag, unlike updateActionsVisible, which also calls
        // notifyDataSetChanged. The overlay shows when no schedule is running.
        photoAdapter.setActionsVisible(!presenter.scheduleEnabled.get());
        // This flag gates startLiveWall; for example, a single photo sets it to false.
        presenter.hasMultiplePhotos.set(photoAdapter.getItems().size() > 1);
    }

    @Override
    public void showMessage(String message) {
        NetworkDialogHelper.showMessageDialog(this, message);
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void stopLiveWall() {
        // WorkManager is fetched lazily with the application context, and the same pattern repeats
        // in startLiveWall and removePhoto.
        if (workManager == null)
            workManager = WorkManager.getInstance(getApplicationContext());
        workManager.cancelUniqueWork("ManaWallWork");
        presenter.scheduleEnabled.set(false);

        if (photoAdapter != null) {
            // This redraws every item so that the overlays appear as soon as the schedule stops.
            photoAdapter.updateActionsVisible(true);
        }
    }

    @Override
    public void showHowUseDialog() {
        HowToUseDialog howToUseDialog = new HowToUseDialog();
        howToUseDialog.setCallback(this);
        howToUseDialog.show(getSupportFragmentManager(), "HowUseDialog");
    }

    @Override
    public void startLiveWall() {
        // Starting with fewer than two photos only shows a toast and leaves the schedule off.
        if (!presenter.hasMultiplePhotos.get()) {
            Toast.makeText(this, R.string.error_detail_wall_no_image, Toast.LENGTH_SHORT).show();
            return;
        }

        // Fifteen minutes is the smallest interval WorkManager allows for periodic work.
        PeriodicWorkRequest work =
                new PeriodicWorkRequest.Builder(ManaWallWork.class, 15, TimeUnit.MINUTES)
                        .addTag("ManaWallWork")
                        .build();

        if (workManager == null)
            workManager = WorkManager.getInstance(getApplicationContext());
        // REPLACE cancels any existing work under this name before enqueueing, so repeated starts
        // leave a single schedule.
        workManager.enqueueUniquePeriodicWork("ManaWallWork", ExistingPeriodicWorkPolicy.REPLACE, work);

        presenter.scheduleEnabled.set(true);

        if (photoAdapter != null) {
            photoAdapter.updateActionsVisible(false);
        }

        // The thanks dialog follows each successful start until the user accepts it in
        // onThanksAccepted.
        if (presenter.shouldShowRate()) {
            showThankAuthorDialog();
        }
    }

    @Override
    public void openAddPhoto() {
        Intent intent = new Intent(this, AddPhotoActivity.class);
        intent.putExtra("ARG_PRE_ACT_TO_CHOOSE", "LIST_WALL");
        // Request code 223 is the one checked in onActivityResult.
        startActivityForResult(intent, 223);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this request reloads the list; cancelled returns leave it
        // as it is.
        if (requestCode == 223 && resultCode == RESULT_OK) {
            // presenter.start() reloads the photo list, so newly added photos appear.
            presenter.start();
        }
    }

    @Override
    protected void onDestroy() {
        photoAdapter = null;
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onUseClicked() {
        // Storing the flag stops loadPhotos from showing the how-to dialog again.
        presenter.dismissSuggestion();
    }

    @Override
    public void stop() {
        binding.loadingBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPhotoClick(Photo itemData, int position) {
        // This click comes from each item's btnClose, so it deletes the photo rather than opening
        // it.
        presenter.deletePhoto(itemData, position);
    }

    @Override
    public void removePhoto(int position) {
        photoAdapter.removeItem(position);
        // Falling below two photos makes the schedule impossible. For example, deleting one of two
        // photos cancels the work and turns both flags off. It also saves 0, so the next
        // ListPresenter does not read the schedule as on.
        if (photoAdapter.getItems().size() < 2) {
            presenter.hasMultiplePhotos.set(false);
            presenter.scheduleEnabled.set(false);
            if (workManager == null)
                workManager = WorkManager.getInstance(getApplicationContext());
            workManager.cancelUniqueWork("ManaWallWork");
            presenter.saveScheduleFlag(0);

            // isEmpty turns true only when the last photo is gone; removals that leave photos
            // never clear it.
            if (photoAdapter.getItems().isEmpty()) {
                presenter.isEmpty.set(true);
            }
        }
    }

    @Override
    public void start() {
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onThanksAccepted(androidx.fragment.app.DialogFragment thanksDialog) {
        // This opens the store listing for this app's own package id. NO_HISTORY keeps it off the
        // back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
        final String appPackageName = getPackageName();
        final Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        startActivity(intent);
        // Recording acceptance makes shouldShowRate return false from then on.
        presenter.markRateAccepted();
        thanksDialog.dismiss();
    }
}
