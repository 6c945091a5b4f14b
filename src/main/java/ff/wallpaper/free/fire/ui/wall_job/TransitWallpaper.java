/*
 * Background job that posts a notification with a large picture downloaded from the URL passed
 * under the key TRANSIT_WALL. doWork takes the title and message from string resources and calls
 * showNotification. That method creates the notification channel where needed and prepares a
 * builder whose tap opens ShowPhotoActivity. It then loads the picture through Glide inside an
 * RxJava stream. The notification is posted only when the picture loads, and doWork returns
 * success as soon as loading has started, not when it finishes.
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
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.exception.ApiException;
import ff.wallpaper.free.fire.network.repository.ApiObserver;
import ff.wallpaper.free.fire.ui.show.ShowPhotoActivity;
import ff.wallpaper.free.fire.utils.NetworkDialogHelper;

public class TransitWallpaper extends Worker {

    /**
     * Kept from the constructor for string lookups; the system services come from
     * getApplicationContext().
     */
    private Context context;

    public TransitWallpaper(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    private void showNotification(String title, String message, String imageUrl) {

        NotificationManager notificationManager = (NotificationManager)
                getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O; creating one whose id already exists does not add a
        // second channel.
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

        AppPreferences appPreferences = AppPreferences.getInstance();
        // Resets the stored DATE_RECEIVE_WALL value to an empty string each time this runs,
        // whether or not the picture later loads.
        appPreferences.putString("DATE_RECEIVE_WALL", "");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.mipmap.ic_launcher));
        }

        Intent notificationIntent = new Intent(getApplicationContext(), ShowPhotoActivity.class);
        // The extra tells ShowPhotoActivity which screen opened it.
        notificationIntent.putExtra("DETAIL_FROM", "ACT_FROM_RESERVE");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent and
        // creates a new one carrying these extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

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

                        // With id 2, a newer notification from this job replaces the previous one,
                        // while the live-wallpaper notification uses id 1 and stays separate.
                        notificationManager.notify(2, notificationBuilder.build());
                    }

                    // If the picture fails to load, no notification is posted at all.
                    @Override
                    public void onFailure(ApiException error) {
                    }
                });
    }

    @NonNull
    @Override
    public Result doWork() {
        Data inputData = getInputData();
        // getString returns null when the key was not supplied with the work request.
        String imgUrl = inputData.getString("TRANSIT_WALL");
        showNotification(context.getString(R.string.reserve_worker_title), context.getString(R.string.reserve_worker_mess), imgUrl);
        // Returns before the download completes; the notification is posted later from the
        // stream's success callback.
        return Result.success();
    }
}
