package ff.wallpaper.free.fire.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.dialog.NoticeFirstDialog;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.ui.main.MainWallActivity;
import ff.wallpaper.free.fire.ui.show.ShowPhotoActivity;

public class PhotoGridTest extends AppTest {

    private MainWallActivity openMainScreen() throws Exception {
        // A registered user, as the splash leaves it.
        DeviceRequest request = new DeviceRequest();
        request.deviceId = "device-1";
        CachedPhotoRepository repository = CachedPhotoRepository.getInstance();
        // A one-slot array lets the lambda hand the reply out, and waitUntil polls it because the
        // reply arrives asynchronously.
        Object[] user = new Object[1];
        repository.register(request).subscribe(reply -> user[0] = reply);
        waitUntil(() -> user[0] != null);
        repository.saveUser(new Gson().toJson(user[0]));
        repository.clearCache();
        return Robolectric.buildActivity(MainWallActivity.class).setup().get();
    }

    @Test
    public void gridPagesInServerPhotosAndTapOpensDetail() throws Exception {
        MainWallActivity activity = openMainScreen();
        RecyclerView grid = activity.findViewById(R.id.rc_photo_list);
        PhotoAdapter adapter = (PhotoAdapter) grid.getAdapter();
        // The check is >= rather than == because the second page may already be in by the time the
        // condition is tested.
        waitUntil(() -> adapter.getItems().size() >= 15);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("andrew_01.png", adapter.getItems().get(0).url);
        assertEquals("andrew_15.png", adapter.getItems().get(14).url);
        // Two rows show: the first page leaves the end near, so the second follows; then it waits.
        waitUntil(() -> adapter.getItems().size() == 30);
        // Waiting a second with nothing to wait for gives any extra page load time to arrive. The
        // assert after it shows that none does before the scroll.
        waitStep();
        assertEquals(30, adapter.getItems().size());
        // Scrolling to the last item brings the end near, which loads the third page. Going from
        // 30 to 36 means that page held 6 photos.
        grid.scrollToPosition(29);
        waitUntil(() -> adapter.getItems().size() == 36);
        assertEquals("andrew_36.png", adapter.getItems().get(35).url);

        grid.scrollToPosition(4);
        // The holder exists only once the scrolled position has been laid out.
        waitUntil(() -> grid.findViewHolderForAdapterPosition(4) != null);
        PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder) grid.findViewHolderForAdapterPosition(4);
        android.widget.ImageView image = holder.itemView.findViewById(R.id.img_photo);
        // The tap is made only after the cell's image has turned into a bitmap, so the cell has
        // finished loading.
        waitUntil(() -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        holder.itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowPhotoActivity.class.getName(), detail.getComponent().getClassName());
        // Position 4 is the fifth item, so the list sent along has andrew_05.png at that index.
        assertEquals(4, detail.getIntExtra("posi_photo", -1));
        ArrayList<Photo> sent = detail.getParcelableArrayListExtra("photo_list_in_detail");
        assertEquals(36, sent.size());
        assertEquals("andrew_05.png", sent.get(4).url);
    }

    @Test
    public void noticeShowsWhileItsFlagIsOne() throws Exception {
        // With the flag at 1 the notice shows, and the tap below moves it to 2.
        AppPreferences.getInstance().putInt("GOT_IT_DATA_SAVING", 1);
        openMainScreen();
        NoticeFirstDialog notice = NoticeFirstDialog.getInstance();
        assertTrue(notice.isAdded());
        ((ViewGroup) notice.getView()).getChildAt(0).performClick();
        assertEquals(2, AppPreferences.getInstance().getInt("GOT_IT_DATA_SAVING", 0));
        waitUntil(() -> !notice.isAdded());

        // A second main screen, opened with the flag now 2, must not show the notice.
        openMainScreen();
        assertFalse(NoticeFirstDialog.getInstance().isAdded());
    }

    /** Lets the app run for a second with nothing to wait for. */
    private static void waitStep() throws InterruptedException {
        // The condition depends only on the clock, so waitUntil just runs the looper for about a
        // second.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
