/*
 * Runs ShowPhotoActivity under Robolectric on lists of Photo built by photos and passed in the
 * intent extras photo_list_in_detail and posi_photo. It checks the circle menu's share and save,
 * the bitmap cache per page, the corner buttons, the error view, entry from the reserve
 * notification, and the folder check on file names. Private parts of the activity and of
 * CircleMenuView are reached by reflection through binding and field. Room work goes through
 * offMain, and waits go through waitUntil from AppTest, with waitFor as a fixed pause built on it.
 */
package ff.wallpaper.free.fire.ui.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.ExistingPeriodicWorkPolicy;

import com.ramotion.circlemenu.CircleMenuView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.base.BaseBindingActivity;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.ShowBaseBinding;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.ui.list.LiveWallActivity;
import ff.wallpaper.free.fire.ui.reserve.ReserveWallActivity;
import ff.wallpaper.free.fire.ui.wall_job.ManaWallWork;

public class ShowPhotoTest extends AppTest {

    private static ArrayList<Photo> photos(String... names) {
        ArrayList<Photo> list = new ArrayList<>();
        for (String name : names) {
            Photo photo = new Photo(name);
            // Ids are 1-based list positions, so photos("a", "b") gives ids 1 and 2, and every
            // photo gets the type "Andrew".
            photo.id = list.size() + 1;
            photo.type = "Andrew";
            list.add(photo);
        }
        return list;
    }

    private ShowPhotoActivity open(ArrayList<Photo> list, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPhotoActivity.class)
                .putParcelableArrayListExtra("photo_list_in_detail", list).putExtra("posi_photo", position);
        return Robolectric.buildActivity(ShowPhotoActivity.class, intent).setup().get();
    }

    private static ShowBaseBinding binding(Activity activity) throws Exception {
        java.lang.reflect.Field field = BaseBindingActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (ShowBaseBinding) field.get(activity);
    }

    /** Opens the circle menu and taps its button (0 share, 1 save). */
    private static void tapMenu(ShowBaseBinding binding, int index) throws Exception {
        CircleMenuView menu = binding.circleMenu;
        ((View) field(menu, "mMenuButton")).performClick();
        waitFor(1000);
        ((List<View>) field(menu, "mButtons")).get(index).performClick();
    }

    /** Room refuses the main thread. */
    private static <T> T offMain(java.util.concurrent.Callable<T> work) throws Exception {
        // Blocks until work is done, and a failure inside it comes back wrapped in an
        // ExecutionException.
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static Object field(Object owner, String name) throws Exception {
        // Only fields declared on the owner's exact class are found, which is why binding names
        // BaseBindingActivity directly.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void waitFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // A condition that only time makes true turns waitUntil into a plain delay of at least
        // millis.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void shareSavesToCacheAndOpensSetAs() throws Exception {
        // ManaWallWork is enqueued first so the test can see share cancel it; REPLACE drops any
        // earlier one, and 15 minutes is WorkManager's smallest periodic interval.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueueUniquePeriodicWork("ManaWallWork",
                ExistingPeriodicWorkPolicy.REPLACE, new PeriodicWorkRequest.Builder(ManaWallWork.class, 15, TimeUnit.MINUTES).build()).getResult().get();
        // Opening at position 1 makes the shared file andrew_02.png.
        ShowPhotoActivity activity = open(photos("andrew_01.png", "andrew_02.png", "andrew_03.png"), 1);
        ShadowActivity shadow = shadowOf(activity);
        tapMenu(binding(activity), 0);
        waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Share starts a chooser for result with code 211, wrapping an ATTACH_DATA intent whose
        // data is the FileProvider URI of the file written under cache/FFWallpapers.
        assertEquals(211, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent setAs = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals("content://ff.wallpaper.free.fire.fileprovider/ff_wallpapers/andrew_02.png", setAs.getData().toString());
        File saved = new File(activity.getCacheDir(), "FFWallpapers/andrew_02.png");
        assertTrue(saved.length() > 0);

        // Returning RESULT_OK to the activity shows ThankAuthorDialog and ends with ManaWallWork
        // cancelled.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ThankAuthorDialog") != null);
        waitUntil(() -> workState().equals(WorkInfo.State.CANCELLED));
    }

    @Test
    public void saveAsksPermissionThenAddsDownloadsAndOpensLiveList() throws Exception {
        ShowPhotoActivity activity = open(photos("andrew_01.png", "andrew_02.png"), 0);
        ShadowActivity shadow = shadowOf(activity);
        tapMenu(binding(activity), 1);
        waitUntil(() -> shadow.getLastRequestedPermission() != null);
        // Save first asks for WRITE_EXTERNAL_STORAGE with request code 99, and the test supplies
        // both the grant and the result callback.
        assertEquals(99, shadow.getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(99, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_GRANTED});

        // The permission request is itself recorded as a started activity, so it is taken off
        // first before waiting for LiveWallActivity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadow.getNextStartedActivity().getAction());
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(LiveWallActivity.class.getName(), next[0].getComponent().getClassName());
        // The saved photo becomes the first row the repository returns.
        assertEquals("andrew_01.png", offMain(() -> CachedPhotoRepository.getInstance().getAllPhotos()).get(0).url);
        File saved = new File(activity.getCacheDir(), "FFWallpapers/andrew_01.png");
        waitUntil(saved::exists);

        // Saved again: it is there already.
        tapMenu(binding(activity), 1);
        // A second save of the same photo is refused with the error_add_live_exist toast.
        waitUntil(() -> activity.getString(R.string.error_add_live_exist).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The user moves to the next page while the save's image is still loading. */
    @Test
    public void aBitmapStaysWithThePageThatLoadedIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShowPhotoActivity activity = open(photos("andrew_01.png", "andrew_02.png"), 0);
        activity.savePhoto();
        // The page moves to 1 right after the save starts, yet the cache must hold the bitmap only
        // under key 0, the page that began the load.
        activity.onCurrentItemChanged(null, 1);
        Map<Integer, Bitmap> cache = (Map<Integer, Bitmap>) field(activity, "bitmapCache");
        waitUntil(() -> !cache.isEmpty());
        assertEquals(Set.of(0), cache.keySet());
    }

    @Test
    public void cornersGoBackAndOpenReserve() throws Exception {
        ShowPhotoActivity activity = open(photos("andrew_01.png"), 0);
        binding(activity).secondImage.performClick();
        // secondImage opens ReserveWallActivity, while circleImage finishes the activity.
        assertEquals(ReserveWallActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        binding(activity).circleImage.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsErrorWhoseButtonGoesBack() throws Exception {
        ShowPhotoActivity activity = open(photos("missing.png"), 0);
        View error = activity.findViewById(R.id.show_image_error);
        // A load that fails shows show_image_error and hides the scroll view.
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, binding(activity).scrollView.getVisibility());
        ((ViewGroup) error).getChildAt(3).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromReserveNotificationShowsSavedPhotos() throws Exception {
        offMain(() -> { CachedPhotoRepository.getInstance().insertPhotos(photos("andrew_04.png", "andrew_07.png")); return null; });
        // With DETAIL_FROM set to RESERVE and no list extra, the pages shown are the photos saved
        // in the repository, in the order they were inserted.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPhotoActivity.class).putExtra("DETAIL_FROM", "RESERVE");
        ShowPhotoActivity activity = Robolectric.buildActivity(ShowPhotoActivity.class, intent).setup().get();
        DiscreteScrollView list = binding(activity).scrollView;
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // The extra half second lets any further update land, so the exact count of 2 is checked
        // after the list settles.
        waitFor(500);
        List<Photo> shown = ((PhotoAdapter) list.getAdapter()).getItems();
        assertEquals(2, shown.size());
        assertEquals("andrew_04.png", shown.get(0).url);
        assertEquals("andrew_07.png", shown.get(1).url);
    }

    @Test
    public void fileNamesStayInsideTheFolder() throws Exception {
        // resolveInFolder is private and static, so it is made accessible and invoked with a null
        // receiver.
        java.lang.reflect.Method resolve = ShowPhotoActivity.class.getDeclaredMethod("resolveInFolder", File.class, String.class);
        resolve.setAccessible(true);
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "FFWallpapers");
        assertEquals(new File(folder, "andrew_01.png"), resolve.invoke(null, folder, "andrew_01.png"));
        try {
            // "../FFWallpapersX/andrew_01.png" points into a sibling folder whose name begins with
            // FFWallpapers; resolveInFolder must throw IOException, which reflection wraps in
            // InvocationTargetException.
            resolve.invoke(null, folder, "../FFWallpapersX/andrew_01.png");
            throw new AssertionError("a name outside the folder was accepted");
        } catch (java.lang.reflect.InvocationTargetException e) {
            assertTrue(e.getCause() instanceof java.io.IOException);
        }
    }

    private static WorkInfo.State workState() {
        try {
            // Checked exceptions from get become AssertionError so the call can be used inside a
            // waitUntil lambda.
            return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("ManaWallWork").get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
