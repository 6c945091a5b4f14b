/*
 * Hosts the reservation screen and implements ReserveView for ReservePresenter, which it binds as
 * the layout's view model. It loads preview images only when the network is up and shows presenter
 * messages in dialogs. After a successful reservation it enqueues a single WorkManager job that
 * runs TransitWallpaper with the returned image URL. The job runs no earlier than eight the next
 * morning and only with a connection.
 */
package ff.wallpaper.free.fire.ui.reserve;

import android.content.DialogInterface;
import android.provider.Settings;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.data.model.NotifyImages;
import ff.wallpaper.free.fire.data.model.NotifyResponse;
import ff.wallpaper.free.fire.databinding.ReserveBinding;
import ff.wallpaper.free.fire.ui.wall_job.TransitWallpaper;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ReserveWallActivity
        extends BaseBindingActivity<ReserveBinding, ReservePresenter>
        implements ReserveView {

    private DialogInterface.OnClickListener dismissListener = (dialogInterface, i) -> dialogInterface.dismiss();
    private WorkManager workManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve_photo;
    }

    /**
     * Targets tomorrow at 08:00 in the default time zone. Seconds and milliseconds keep their
     * current values, because only hour and minute are set. Called at 21:30:15 it targets 08:00:15
     * next day, a delay of 10 h 30 min. Even at 06:00 it aims at the next day, 26 hours away.
     */
    private long delayUntilNextMorning() {
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTimeInMillis() - System.currentTimeMillis();
    }

    private void showNoNetworkDialog() {
        NetworkDialogHelper.showAlertDialog(this, R.drawable.ic_wifi_off, R.string.title_no_network,
                getString(R.string.msg_no_network), getString(R.string.yes), null, dismissListener, false);
    }

    @Override
    public void initViews() {
        // The presenter must exist before the binding gets it, since its constructor already sets
        // the flags and the message the layout shows.
        presenter = new ReservePresenter(this);
        binding.setViewModel(presenter);
        workManager = WorkManager.getInstance(getApplicationContext());
        // Offline, only the no-network dialog is shown, and nothing is loaded.
        if (ManaApp.isNetworkAvailable()) {
            presenter.loadWallpaper();
            onReady();
        } else {
            showNoNetworkDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        NetworkDialogHelper.showMessageDialog(this, message);
    }

    private void onReady() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    public String getAndroidId() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public boolean isNetworkAvailable() {
        // Asks the app-wide helper, which checks the active network on every call.
        if (!ManaApp.isNetworkAvailable()) {
            return false;
        }
        return true;
    }

    @Override
    public void showReserveFailed() {
        // Writes the failure text straight into the view and disables the button, without going
        // through the presenter's message field.
        binding.button.setEnabled(false);
        binding.messageView.setText(R.string.reserve_wallpaper_reser_fail);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void scheduleTransit(NotifyResponse response) {
        // The job waits for both the initial delay and a connected network before it runs.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data inputData = new Data.Builder()
                .putString("TRANSIT_WALL", response.getImageUrl())
                .build();
        OneTimeWorkRequest oneTimeWorkRequest =
                new OneTimeWorkRequest.Builder(TransitWallpaper.class)
                        .setConstraints(constraints)
                        .setInitialDelay(delayUntilNextMorning(), TimeUnit.MILLISECONDS)
                        .setInputData(inputData)
                        .build();
        // The fixed unique name with REPLACE keeps at most one pending job: a new reservation
        // cancels a queued one and starts a fresh delay.
        workManager.enqueueUniqueWork("ReserveWorkTomo", ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    @Override
    public void showWallpapers(NotifyImages notifyImages) {
        // Each of the three slots loads only when its image field is set; a missing one keeps
        // whatever the view showed before. Disk caching is off, so each load fetches again.
        if (notifyImages != null && notifyImages.img1 != null) {
            GlideWith.with(this).loadString(notifyImages.getImg1Url())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.img1);
        }
        if (notifyImages != null && notifyImages.img2 != null) {
            GlideWith.with(this).loadString(notifyImages.getImg2Url())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.img2);
        }
        if (notifyImages != null && notifyImages.img3 != null) {
            GlideWith.with(this).loadString(notifyImages.getImg3Url())
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding.img3);
        }
    }


}
