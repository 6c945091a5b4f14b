/*
 * Tests the saved-photo list and the add-photos screen against the AppTest server and Room,
 * reading views through each activity's private binding field. The list tests save photos, open
 * LiveWallActivity and drive the unique work named ManaWallWork through the title view. The add
 * tests register device-1, wait for the grid to load, pick photos, and check what is saved,
 * downloaded and started next. The helpers run their Room reads and writes on a joined background
 * thread. item scrolls a position into view and idles the looper before it reads the holder's
 * binding.
 */
package ff.wallpaper.free.fire.ui.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.databinding.AddListBinding;
import ff.wallpaper.free.fire.databinding.ListBinding;
import ff.wallpaper.free.fire.databinding.OptionPhotoItemBinding;
import ff.wallpaper.free.fire.network.repository.ApiFactory;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.ui.add_list.AddPhotoActivity;
import ff.wallpaper.free.fire.ui.add_list.PhotoGridAdapter;
import ff.wallpaper.free.fire.ui.show.ShowPhotoActivity;

/** The live-wallpaper list (LiveWallActivity) and "add photos" (AddPhotoActivity). */
public class SavedPhotosTest extends AppTest {


    @Test
    public void savedPhotosShowAndTheTitleStartsAndStopsRotation() throws Exception {
        // Three photos are saved before the list opens, so the adapter has three items.
        savePhotos("andrew_01.png", "andrew_02.png", "andrew_03.png");
        LiveWallActivity activity = open();
        ListBinding binding = ReflectionHelpers.getField(activity, "binding");
        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());

        // The how-to dialog shows on this first open, and its button dismisses it.
        activity.getSupportFragmentManager().findFragmentByTag("HowUseDialog").getView().findViewById(R.id.btn_got).performClick();
        assertNull(open().getSupportFragmentManager().findFragmentByTag("HowUseDialog")); // once dismissed, never again

        binding.titleView.performClick();
        // Idling runs the main-thread work the tap posts, so the work is enqueued and the title
        // text has changed before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.ENQUEUED, rotation().getState());
        assertEquals(activity.getString(R.string.tv_stop), binding.titleView.getText().toString());
        // Starting the rotation also shows the thank-author dialog.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("ThankAuthorDialog"));

        Thread.sleep(600); // the title ignores a second tap within 500 ms
        binding.titleView.performClick();
        // Cancelling the work is asynchronous, so its state is polled.
        waitUntil(() -> rotation().getState() == WorkInfo.State.CANCELLED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.tv_start), binding.titleView.getText().toString());
    }

    @Test
    public void closeDeletesAndBelowTwoPhotosRotationStops() throws Exception {
        // Two photos are saved, so removing one drops the list below two and has to stop the
        // running rotation.
        savePhotos("andrew_01.png", "andrew_02.png");
        LiveWallActivity activity = open();
        ListBinding binding = ReflectionHelpers.getField(activity, "binding");
        binding.titleView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.ENQUEUED, rotation().getState());

        closeFirst(binding);
        assertEquals(List.of("andrew_02.png"), savedUrls());
        waitUntil(() -> rotation().getState() == WorkInfo.State.CANCELLED);
        assertFalse(binding.titleView.isEnabled());
        // The -1 default tells a missing key apart from the stored 0 that marks the rotation as
        // off. The title stays disabled while fewer than two photos remain.
        assertEquals(0, AppPreferences.getInstance().getInt("ENABLE_SCHE", -1));
        assertEquals(activity.getString(R.string.tv_start), binding.titleView.getText().toString());

        closeFirst(binding);
        // After the second close nothing is left, so the empty layout shows.
        assertEquals(List.of(), savedUrls());
        assertEquals(View.VISIBLE, binding.emptyLayout.getVisibility());
    }

    @Test
    public void addFromTheEmptyListSavesDownloadsAndGoesBack() throws Exception {
        register();
        LiveWallActivity list = open();
        ListBinding listBinding = ReflectionHelpers.getField(list, "binding");
        listBinding.emptyLayout.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // LIST_WALL tells the add screen that it was opened from the list.
        assertEquals("LIST_WALL", intent.getStringExtra("ARG_PRE_ACT_TO_CHOOSE"));

        AddPhotoActivity add = Robolectric.buildActivity(AddPhotoActivity.class, intent).setup().get();
        RecyclerView grid = loaded(add, 42); // photos: all of them
        // Positions 0 and 2 are picked, so andrew_01.png and andrew_03.png are the ones saved and
        // downloaded.
        item(grid, 0).photoView.performClick();
        item(grid, 2).photoView.performClick();
        ReflectionHelpers.<AddListBinding>getField(add, "binding").titleText.performClick();
        // The title acts as the confirm button: the screen saves the picks and finishes with
        // RESULT_OK.
        waitUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(List.of("andrew_01.png", "andrew_03.png"), savedUrls());
        // Downloads land in FFWallpapers under the cache directory and may finish after the screen
        // does, so the files are polled for.
        File folder = new File(add.getCacheDir(), "FFWallpapers");
        waitUntil(() -> new File(folder, "andrew_01.png").exists() && new File(folder, "andrew_03.png").exists());

        // Handing the result back to the list makes it show the two new photos.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        waitUntil(() -> listBinding.recyclerView.getAdapter().getItemCount() == 2 && listBinding.recyclerView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void addSelectionKeepsPickOrderAndATapOpensTheDetail() throws Exception {
        register();
        AddPhotoActivity add = Robolectric.buildActivity(AddPhotoActivity.class).setup().get(); // no extra: the reminder's photos
        RecyclerView grid = loaded(add, 6);
        AddListBinding binding = ReflectionHelpers.getField(add, "binding");
        // The title stays disabled until a photo is picked.
        assertFalse(binding.titleText.isEnabled());

        // Picks go 4, 1, 2, and a later tap on 1 unpicks it. That leaves 4 then 2 in pick order:
        // notify_05.png then notify_03.png.
        item(grid, 4).photoView.performClick();
        item(grid, 1).photoView.performClick();
        item(grid, 2).photoView.performClick();
        Thread.sleep(600); // a second tap on the same photo within 500 ms is ignored
        item(grid, 1).photoView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.titleText.isEnabled());
        List<String> picked = new ArrayList<>();
        ((PhotoGridAdapter) grid.getAdapter()).getSelectedPhotos().forEach(photo -> picked.add(photo.url));
        assertEquals(List.of("notify_05.png", "notify_03.png"), picked);
        // Position 1 lost its pick, so its badge is hidden.
        assertEquals(View.GONE, item(grid, 1).badgeView.getVisibility());

        // The item's button, not its photo, opens the detail screen at that position.
        item(grid, 3).button.performClick();
        Intent detail = shadowOf(add).getNextStartedActivity();
        assertEquals(ShowPhotoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("posi_photo", -1));

        binding.titleText.performClick();
        waitUntil(add::isFinishing);
        assertEquals(List.of("notify_03.png", "notify_05.png"), savedUrls()); // stored by id
        // Without the LIST_WALL extra, finishing also starts LiveWallActivity.
        assertEquals(LiveWallActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addShowsTheDialogOnAServerError() throws Exception {
        // The stored token did not come from registration, so the server answers the photo request
        // with an error.
        CachedPhotoRepository.getInstance().saveUser("{\"token\":\"unknown\"}");
        AddPhotoActivity add = Robolectric.buildActivity(AddPhotoActivity.class).setup().get();
        AddListBinding binding = ReflectionHelpers.getField(add, "binding");
        // The loading bar going away marks the end of the request, whether it failed or not.
        waitUntil(() -> binding.loadingBar.getVisibility() == View.GONE);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Leaving "add photos" while its list is on the way cancels the request. */
    @Test
    public void leavingAddPhotosCancelsItsRequest() throws Exception {
        CachedPhotoRepository.getInstance().saveUser("{\"token\":\"t-1\"}");
        // The socket accepts the connection but never answers, so the request stays pending until
        // the screen is destroyed.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("ff.server", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            // accept waits at most 10 seconds, so a request that never comes fails the test
            // instead of hanging it.
            silent.setSoTimeout(10000);
            ActivityController<AddPhotoActivity> add = Robolectric.buildActivity(AddPhotoActivity.class).setup();
            try (Socket request = silent.accept()) {
                // The screen is torn down while the request is still open on the socket.
                add.pause().stop().destroy();
                request.setSoTimeout(10000);
                InputStream in = request.getInputStream();
                while (in.read() != -1) { } // the app closes the connection; a timeout throws
            }
        } finally {
            System.setProperty("ff.server", server.baseUrl());
        }
    }

    private static LiveWallActivity open() throws Exception {
        LiveWallActivity activity = Robolectric.buildActivity(LiveWallActivity.class).setup().get();
        ListBinding binding = ReflectionHelpers.getField(activity, "binding");
        // The list counts as open once loading has ended and the adapter is attached.
        waitUntil(() -> binding.loadingBar.getVisibility() == View.GONE && binding.recyclerView.getAdapter() != null);
        return activity;
    }

    private static void closeFirst(ListBinding binding) throws Exception {
        PhotoAdapter adapter = (PhotoAdapter) binding.recyclerView.getAdapter();
        int count = adapter.getItems().size();
        binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_close).performClick();
        // The helper also waits for animations to end, so the next lookup at position 0 finds the
        // new first item.
        waitUntil(() -> adapter.getItems().size() < count && !binding.recyclerView.isAnimating());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView loaded(AddPhotoActivity add, int count) throws Exception {
        RecyclerView grid = ReflectionHelpers.<AddListBinding>getField(add, "binding").photoList;
        // The grid counts as loaded only once its adapter holds exactly the expected number of
        // photos.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
        return grid;
    }

    private static OptionPhotoItemBinding item(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The holder's binding is private and is read by reflection.
        return ReflectionHelpers.getField(grid.findViewHolderForAdapterPosition(position), "binding");
    }

    private static WorkInfo rotation() {
        try {
            // get(0) needs the work to have been enqueued at least once. Otherwise the empty list
            // throws, and that is turned into an AssertionError like any other failure.
            return WorkManager.getInstance(ManaApp.getContext()).getWorkInfosForUniqueWork("ManaWallWork").get().get(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void register() {
        DeviceRequest request = new DeviceRequest();
        request.deviceId = "device-1";
        // Registration runs synchronously through blockingFirst on the API service, and the
        // reply's data is stored as the user JSON.
        CachedPhotoRepository.getInstance().saveUser(new Gson().toJson(ApiFactory.createService().register(request).blockingFirst().getData()));
    }

    private static void savePhotos(String... urls) throws Exception {
        List<Photo> photos = new ArrayList<>();
        for (String url : urls) photos.add(new Photo(url));
        onBackground(() -> CachedPhotoRepository.getInstance().insertPhotos(photos));
    }

    private static List<String> savedUrls() throws Exception {
        List<String> urls = new ArrayList<>();
        // urls is filled on the background thread, and the join in onBackground finishes it before
        // it is returned.
        onBackground(() -> CachedPhotoRepository.getInstance().getAllPhotos().forEach(photo -> urls.add(photo.url)));
        return urls;
    }

    private static void onBackground(Runnable work) throws InterruptedException { // Room refuses the main thread
        // join blocks the test until the work is done, so results are visible to the next line.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}
