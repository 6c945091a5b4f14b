/*
 * Splash activity that shows the policy dialog and plays an animation. Once the animation ends
 * with the policy accepted, it decides where the user goes next. Offline, it opens the main screen
 * if a config is stored and the network-error screen if not. Online, it asks SplashPresenter to
 * register the device when no config is stored, or to refresh the stored config after a short
 * delay. The presenter answers through the SplashView methods here, and a successful registration
 * also schedules a single delayed notification job through WorkManager.
 */
package ff.wallpaper.free.fire.ui.splash;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.provider.Settings;

import androidx.core.content.pm.PackageInfoCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.databinding.SplashBaseBinding;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.region.PolicyDialog;
import ff.wallpaper.free.fire.ui.main.MainWallActivity;
import ff.wallpaper.free.fire.ui.wall_job.UseLiveWallWork;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;
import ff.wallpaper.free.fire.utils.NetworkErrorActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StartLoadActivity extends BaseBindingActivity<SplashBaseBinding, SplashPresenter> implements SplashView {
    private AppPreferences prefs = AppPreferences.getInstance();
    private NetworkDialogHelper connectionHelper = new NetworkDialogHelper();
    private PolicyDialog policyDialog;
    /**
     * Assigned in initViews; scheduleLiveWallWork uses it, so it must be set before any presenter
     * result can arrive.
     */
    private WorkManager workManager;

    /**
     * Collects what the registration and version calls send: device id, a fixed token text, the
     * saved language and the app's version name and code.
     */
    private DeviceRequest buildDeviceInfo() {
        DeviceRequest request = new DeviceRequest();
        request.deviceId = getAndroidId();
        request.fcmToken = "TestNew FF wall";
        request.lang = ManaApp.localUtil.getSavedLanguage();
        try {
            PackageInfo packageInfo = getPackageManager().
                    getPackageInfo(getPackageName(), 0);
            request.versionName = packageInfo.versionName;
            // getLongVersionCode returns a long; the cast keeps its low 32 bits, which equal the
            // plain version code when no major version is set.
            request.versionCode = (int) PackageInfoCompat.getLongVersionCode(packageInfo);

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the request is still returned, with versionName and
            // versionCode left at their defaults.
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Returns the platform's ANDROID_ID string; the lint suppression covers the
     * hardware-identifier warning for this read.
     */
    private String getAndroidId() {
        @SuppressLint("HardwareIds")
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return android_id;
    }

    private void setupPolicyDialog() {
        policyDialog = new PolicyDialog(this,
                "https://terms.example/terms-of-use",
                "https://apps.example/ff-wallpaper-policy");

        // Accepting restarts the splash animation from halfway, so its end listener runs again and
        // startup continues; declining closes the activity.
        policyDialog.setListener(new PolicyDialog.PolicyListener() {
            @Override
            public void onAccepted(boolean isAccept) {
                binding.animationView.playAnimation();
                binding.animationView.setProgress(0.5f);
            }

            @Override
            public void onDeclined() {
                finish();
            }
        });

        policyDialog.addMessage("This application uses a unique user identifier for advertising purposes, it is shared with third-party companies.");
        policyDialog.addMessage("This application requires internet access and must collect the following information: " +
                "Installed applications and history of installed applications, ip address, unique installation id, token to send notifications, version of the application, time zone and information about the language of the device.");
        policyDialog.addMessage("All details about the use of data are available in our Privacy Policies, as well as all Terms of Service links below.");
        policyDialog.setColor(Color.parseColor("#222222"));
        policyDialog.setTermsTitle(getString(R.string.terms_of_service));
        policyDialog.setTermsVisible(true);
        policyDialog.setTermsSubtitle(getString(R.string.subs_terms_of_service));
        // The dialog cannot be dismissed without a choice, so startup waits until the user accepts
        // or declines.
        policyDialog.setDismissible(false);

        policyDialog.checkAccepted();
        policyDialog.show();
    }

    /**
     * Schedules the live-wallpaper notification at most once while the preference keeps its value.
     * The NOTI_LIVE_WALL flag is written before enqueueing, so later calls return early even if
     * the job never ran.
     */
    private void scheduleLiveWallWork() {
        int notiWorkFlag = prefs.getInt("NOTI_LIVE_WALL", 0);
        if (notiWorkFlag == 1) return;

        // WorkManager holds the job until a network connection is available, since the worker
        // downloads its picture.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        String imageUrl = ff.wallpaper.free.fire.network.repository.ApiFactory.onServer("https://apps.example/storage/notify/") + "use_live_wall.jpg";
        Data inputData = new Data.Builder()
                .putString("Live_Wall_URI", imageUrl).build();

        // The image URL reaches UseLiveWallWork under the key Live_Wall_URI, which that worker
        // reads back in doWork.
        OneTimeWorkRequest oneWork = new OneTimeWorkRequest.Builder(UseLiveWallWork.class)
                .setConstraints(constraints)
                .setInitialDelay(getInitialDelayMillis(), TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build();
        prefs.putInt("NOTI_LIVE_WALL", 1);
        // With REPLACE under a unique name, a newer Use_Live_Wall request cancels a pending one
        // instead of queuing a second.
        workManager.enqueueUniqueWork("Use_Live_Wall", ExistingWorkPolicy.REPLACE, oneWork);
    }

    /**
     * Computes the delay until two minutes from now. Calendar is lenient by default, so minute
     * overflow rolls into the hour: at 10:59:30 the minute becomes 61, giving 11:01:30. The result
     * is 120000 ms less the few milliseconds between creating the Date and reading
     * currentTimeMillis.
     */
    private long getInitialDelayMillis() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 2); // two minutes from now
        return calendar.getTimeInMillis() - System.currentTimeMillis();
    }

    @Override
    public void initViews() {
        // The presenter is created before anything that can trigger its calls, then bound to the
        // layout as its view model.
        presenter = new SplashPresenter(this);
        binding.setViewModel(presenter);
        workManager = WorkManager.getInstance(getApplicationContext());

        StartAppSDK.init(this, getString(R.string.KI_ID), getString(R.string.SO_TAT_ID), false);
        StartAppAd.disableSplash();
        // The dialog is built before the animation starts, because the end listener asks it
        // whether the policy was accepted.
        setupPolicyDialog();

        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // While the policy is pending nothing happens here; accepting later replays the
                // animation and reaches this listener again.
                if (!policyDialog.checkAccepted()) return;
                // Offline, a stored config is enough to open the main screen; without one, the
                // network-error screen is shown.
                if (!connectionHelper.isNetworkAvailable(StartLoadActivity.this)) {
                    if (prefs.getUser() != null)
                        openMain();
                    else {
                        openNetworkError();
                    }
                    return;
                }

                // Online, a missing config means registering the device; otherwise the stored
                // config is refreshed after a 500 ms delay.
                if (prefs.getUser() == null) {
                    presenter.loadRemoteConfig(buildDeviceInfo());
                } else {
                    // Handler() with no argument binds to the current thread's looper; this
                    // listener runs on the main thread, so the delayed call does too.
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        presenter.loadConfig(buildDeviceInfo());
                    }, 500);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Starts playback and jumps to the halfway point, so only the second half plays before
        // onAnimationEnd.
        binding.animationView.playAnimation();
        binding.animationView.setProgress(0.5f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_load;
    }

    @Override
    public void openMain() {
        startActivity(new Intent(StartLoadActivity.this, MainWallActivity.class));
        // Finishing removes the splash screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }

    @Override
    public void onPolicyAccepted() {
        // Reached only after a successful registration in loadRemoteConfig, the path taken when no
        // config is stored.
        scheduleLiveWallWork();
    }

    @Override
    public void openNetworkError() {
        startActivity(new Intent(StartLoadActivity.this, NetworkErrorActivity.class));
        finish();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
