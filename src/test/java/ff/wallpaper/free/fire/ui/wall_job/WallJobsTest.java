/*
 * Tests the wallpaper rotation and reminder jobs under Robolectric. A test either enqueues work
 * through a screen and runs it with WorkManagerImpl.startWork, or calls ManaWallWork.doWork
 * directly. It then reads the results from the shadow WallpaperManager, the shadow
 * NotificationManager and the photo repository. The helpers share one flow: savePhotos stores rows
 * plus image files, rotate runs one rotation and returns the home wallpaper's file name, and
 * usedFlags lists each photo's wall field in repository order. Every repository access goes
 * through onBackground, which runs it on another thread and joins it before the test continues.
 */
package ff.wallpaper.free.fire.ui.wall_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.work.Data;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.ViewIds;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.AddListBinding;
import ff.wallpaper.free.fire.databinding.ListBinding;
import ff.wallpaper.free.fire.databinding.ReserveBinding;
import ff.wallpaper.free.fire.network.repository.ApiFactory;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.ui.add_list.AddPhotoActivity;
import ff.wallpaper.free.fire.ui.list.LiveWallActivity;
import ff.wallpaper.free.fire.ui.reserve.ReserveWallActivity;
import ff.wallpaper.free.fire.ui.show.ShowPhotoActivity;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;

public class WallJobsTest extends AppTest {

    // AppTest starts WorkManager's initializer before each test: drop the previous test's instance;

    @Test
    public void theStartedRotationSetsTheFirstSavedPhotoAsHomeAndLockWallpaper() throws Exception {
        savePhotos("andrew_01.png", "andrew_02.png");
        // The activity's private binding field is read by reflection to reach the title view. The
        // title is clicked only after it becomes enabled.
        ListBinding list = ReflectionHelpers.getField(Robolectric.buildActivity(LiveWallActivity.class).setup().get(), "binding");
        waitUntil(list.titleView::isEnabled);
        list.titleView.performClick();
        // The click enqueues the job asynchronously, so the test polls until unique work named
        // ManaWallWork has an id.
        waitUntil(() -> workId("ManaWallWork") != null);

        // startWork hands that id straight to WorkManager, so the job runs now rather than on its
        // schedule.
        WorkManagerImpl.getInstance(context()).startWork(workId("ManaWallWork"));
        // The test polls on the lock wallpaper and then checks both flags. Both must name the
        // first saved photo, not the second.
        waitUntil(() -> wallpaper(WallpaperManager.FLAG_LOCK) != null);
        assertEquals("andrew_01.png", wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertEquals("andrew_01.png", wallpaper(WallpaperManager.FLAG_LOCK));
        // After one run, [1, 0] means the first photo is marked used and the second is not. This
        // is polled too, so the mark may land after the wallpaper.
        waitUntil(() -> usedFlags().equals(List.of(1, 0)));
    }

    @Test
    public void rotationGoesInSavedOrderAndStartsOverAfterTheLast() throws Exception {
        savePhotos("andrew_01.png", "andrew_02.png", "andrew_03.png");
        assertEquals("andrew_01.png", rotate());
        // Trace with three photos. The first rotate picks andrew_01 and marks only it, giving [1,
        // 0, 0].
        assertEquals(List.of(1, 0, 0), usedFlags());
        assertEquals("andrew_02.png", rotate());
        assertEquals("andrew_03.png", rotate());
        // After the third photo is used, the flags read all zero rather than [1, 1, 1]. Completing
        // the cycle is expected to clear them, so the fourth rotate starts again at andrew_01.
        assertEquals(List.of(0, 0, 0), usedFlags());
        assertEquals("andrew_01.png", rotate());
    }

    @Test
    public void rotationStartsOverWhenThePhotosLeftHaveAllBeenUsed() throws Exception {
        savePhotos("andrew_01.png", "andrew_02.png", "andrew_03.png");
        rotate();
        rotate();
        // Removes the third photo, which is still unused, leaving only photos that are already
        // marked. The next rotate is expected to clear both flags, and the following rotations
        // start from andrew_01 in saved order.
        onBackground(() -> repository().deletePhoto(repository().getAllPhotos().get(2))); // the list's close button
        rotate();
        assertEquals(List.of(0, 0), usedFlags());
        assertEquals("andrew_01.png", rotate());
        assertEquals("andrew_02.png", rotate());
    }

    @Test
    public void theReminderFromTheFirstLaunchOpensAddPhotos() throws Exception {
        firstLaunch();
        // getSavedIntent unwraps the PendingIntent that the notification would fire when tapped.
        Intent open = shadowOf(notification("Use_Live_Wall", 1).contentIntent).getSavedIntent();
        assertEquals(AddPhotoActivity.class.getName(), open.getComponent().getClassName());
        // The screen is opened with exactly the intent the reminder carries, so any extras it
        // holds reach AddPhotoActivity.
        AddListBinding add = ReflectionHelpers.getField(Robolectric.buildActivity(AddPhotoActivity.class, open).setup().get(), "binding");
        waitUntil(() -> add.photoList.getAdapter() != null && add.photoList.getAdapter().getItemCount() == 6); // push/photos
    }

    @Test
    public void theReminderWithoutAConfigOpensTheSplash() throws Exception {
        firstLaunch();
        // The stored config must be cleared before notification() runs the job, because the job
        // builds the tap intent when it runs.
        AppPreferences.getInstance().putString("USER_D", null);
        Intent open = shadowOf(notification("Use_Live_Wall", 1).contentIntent).getSavedIntent();
        assertEquals(StartLoadActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void theReservedWallpaperArrivesAndOpensTheDetail() throws Exception {
        DeviceRequest request = new DeviceRequest();
        request.deviceId = "device-1";
        // A registered user is saved before the reserve screen opens. The registration response's
        // data is stored as its Gson JSON string.
        repository().saveUser(new Gson().toJson(ApiFactory.createService().register(request).blockingFirst().getData()));
        ReserveWallActivity reserve = Robolectric.buildActivity(ReserveWallActivity.class).setup().get();
        // The button click enqueues unique work ReserveWorkTomo, which the test waits for and then
        // runs through notification().
        ReflectionHelpers.<ReserveBinding>getField(reserve, "binding").button.performClick();
        waitUntil(() -> workId("ReserveWorkTomo") != null);

        Intent open = shadowOf(notification("ReserveWorkTomo", 2).contentIntent).getSavedIntent();
        assertEquals(ShowPhotoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("ACT_FROM_RESERVE", open.getStringExtra("DETAIL_FROM"));
    }

    /**
     * Plays a first start: opens the splash, accepts its dialog and waits until the splash
     * launches its next screen.
     */
    private static void firstLaunch() throws Exception {
        StartLoadActivity splash = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.acceptButton).performClick();
        waitUntil(() -> shadowOf(splash).getNextStartedActivity() != null);
    }

    /** Runs the enqueued job through WorkManager; its big-picture notification is on the channel it made. */
    private static Notification notification(String uniqueName, int id) throws Exception {
        // Runs the job enqueued under that unique name, then polls the shadow manager for the
        // notification with this id.
        WorkManagerImpl.getInstance(context()).startWork(workId(uniqueName));
        NotificationManager manager = context().getSystemService(NotificationManager.class);
        waitUntil(() -> shadowOf(manager).getNotification(id) != null);
        Notification notification = shadowOf(manager).getNotification(id);
        assertEquals(context().getString(R.string.ff_wall_channel), notification.getChannelId());
        // Checks that the channel was actually created on the manager, not just referenced by id.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        return notification;
    }

    /** Runs the rotation once on a worker thread, as WorkManager does, and names the home wallpaper's file. */
    private static String rotate() {
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context());
        // The worker gets hand-built parameters with a random id, empty input and the tag
        // ManaWallWork, but uses WorkManager's own executors and factory. Each call therefore runs
        // exactly one rotation, without scheduling.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of("ManaWallWork"),
                new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // Room needs a thread other than the main one, and onBackground's join guarantees the
        // wallpaper is set before it is read.
        onBackground(() -> new ManaWallWork(context(), parameters).doWork());
        return wallpaper(WallpaperManager.FLAG_SYSTEM);
    }

    private static String wallpaper(int which) {
        Bitmap bitmap = shadowOf(WallpaperManager.getInstance(context())).getBitmap(which);
        // Returns null when no bitmap has been set for that flag.
        if (bitmap == null) return null;
        String description = shadowOf(bitmap).getDescription(); // "Bitmap for content://...fileprovider/.../NAME"
        // Keeps the text after the last slash. A description ending in .../andrew_01.png gives
        // andrew_01.png.
        return description.substring(description.lastIndexOf('/') + 1);
    }

    private static String workId(String uniqueName) {
        try {
            // get() blocks on the query. Unique work with no entries gives null, and only the
            // first entry's id is used.
            return WorkManager.getInstance(context()).getWorkInfosForUniqueWork(uniqueName).get().stream().findFirst().map(info -> info.getId().toString()).orElse(null);
        } catch (Exception e) {
            // Rethrown unchecked, so the lambdas passed to waitUntil can call this without
            // declaring exceptions.
            throw new AssertionError(e);
        }
    }

    /** Saved photos with their files in the cache folder, as "add photos" leaves them. */
    private static void savePhotos(String... urls) throws Exception {
        // The same folder name and location that the rotation job reads its files from.
        File folder = new File(context().getCacheDir(), "FFWallpapers");
        folder.mkdirs();
        List<Photo> photos = new ArrayList<>();
        for (String url : urls) {
            photos.add(new Photo(url));
            try (FileOutputStream out = new FileOutputStream(new File(folder, url))) {
                // The file only has to hold a decodable image. The assertions check only its name.
                Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // Photos are inserted in argument order, which the rotation order tests rely on.
        onBackground(() -> repository().insertPhotos(photos));
    }

    private static List<Integer> usedFlags() {
        List<Integer> flags = new ArrayList<>();
        // The list is filled on the worker thread. The join inside onBackground makes those writes
        // visible to this thread before the list is returned.
        onBackground(() -> repository().getAllPhotos().forEach(photo -> flags.add(photo.wall)));
        return flags;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static CachedPhotoRepository repository() {
        return CachedPhotoRepository.getInstance();
    }

    private static void onBackground(Runnable work) { // Room refuses the main thread
        Thread thread = new Thread(work);
        thread.start();
        try {
            // Waits for the work so callers can read its results right away. An interruption fails
            // the test.
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
