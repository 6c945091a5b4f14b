/*
 * Background job, scheduled by the splash screen, that posts one notification inviting the user to
 * use live wallpapers. Its large picture is loaded from the URL passed under Live_Wall_URI.
 * showNotification creates the channel where needed and builds the notification. It picks the tap
 * target from whether a config is stored, then loads the picture with Glide inside an RxJava
 * stream. The notification appears only after the picture loads; doWork returns success as soon as
 * loading has started.
 */
package ff.wallpaper.free.fire.ui.wall_job;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.Flowable;

import ff.wallpaper.free.fire.GlideWith;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.ui.add_list.AddPhotoActivity;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;

public class UseLiveWallWork extends Worker {

    private Context context;
    /**
     * Read only to choose where a tap on the notification leads.
     */
    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();

    public UseLiveWallWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    private void showNotification(String title, String message, String imageUrl) {

        NotificationManager notificationManager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Uses the same channel id as the other notification job, so both jobs post to one
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.ff_wall_channel),
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), context.getString(R.string.ff_wall_channel));
        // Vibration pattern: wait 500 ms, then vibrate for 1000 ms.
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_bi_land)
                .setColor(getApplicationContext().getResources().getColor(R.color.notify_bg_default))
                .setVibrate(new long[]{500, 1000})
                .setSound(soundUri);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        }

        // without a stored config the app has to pass the splash screen first
        Intent notificationIntent;
        // The check runs when the notification is built, not when it is tapped, so a config saved
        // in between does not change the target.
        if (repository.getUser() == null) {
            notificationIntent = new Intent(context, StartLoadActivity.class);
        } else {
            notificationIntent = new Intent(context, AddPhotoActivity.class);
        }
        // CLEAR_TOP closes any activities above an existing instance of the target, which then
        // comes to the top.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent and
        // creates a fresh one for the chosen target.
        PendingIntent pendingIntent = PendingIntent.getActivity
                (getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);

        // submit().get() blocks until Glide finishes, so the callable must not run on the main
        // thread; the composed transformer sets the threads.
        Flowable<Bitmap> bigPicture = Flowable.fromCallable(() -> GlideWith.with(getApplicationContext()).asBitmap()
                .load(imageUrl).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit()
                .get());

        bigPicture.compose(NetworkDialogHelper.ioToMainScheduler())
                .subscribe(new ApiObserver<Bitmap>() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                        style.bigPicture(bitmap);
                        notificationBuilder.setStyle(style);

                        // With id 1, a repeat of this notification replaces the earlier one and
                        // stays separate from the id 2 notification of TransitWallpaper.
                        notificationManager.notify(1, notificationBuilder.build());
                    }

                    // If the picture fails to load, no notification is shown.
                    @Override
                    public void onFailure(ApiException error) {
                    }
                });
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // StartLoadActivity writes this key when it enqueues the job; getString returns null if
        // the key is absent.
        String imgUrl = inputData.getString("Live_Wall_URI");
        showNotification(context.getString(R.string.use_live_wall_title), context.getString(R.string.use_live_wall_mess), imgUrl);
        // Returns before the download completes; the notification is posted later from the
        // stream's success callback.
        return Result.success();
    }
}
