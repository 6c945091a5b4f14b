/*
 * Tests the settings tab of MainWallActivity: the saved-photo count and what the first four cards
 * do. The helpers find views by position in the fragment's layout. card(i) is the i-th child of
 * the fragment root's first child, and countTitle is the second child of the first card's first
 * child, so a layout change makes them pick the wrong views. savePhotos registers device-1 if no
 * user is stored yet, then inserts photos named andrew_0N on a joined thread.
 */
package ff.wallpaper.free.fire.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.ViewIds;
import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.ui.list.LiveWallActivity;
import ff.wallpaper.free.fire.ui.main.MainWallActivity;

public class SettingTest extends AppTest {


    @Test
    public void settingsTabShowsTheCountAndEachCardDoesItsJob() throws Exception {
        // With three photos, more than one, the count title is expected to show.
        savePhotos(3);
        MainWallActivity activity = openSettingsTab(Robolectric.buildActivity(MainWallActivity.class).setup());
        waitUntil(() -> countTitle(activity).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.setting_num_image_fm, 3), countTitle(activity).getText().toString());

        // Card 0 opens LiveWallActivity and passes I_MAIN as the calling screen.
        card(activity, 0).performClick();
        Intent liveWall = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveWallActivity.class.getName(), liveWall.getComponent().getClassName());
        assertEquals("I_MAIN", liveWall.getStringExtra("ARG_PRE_ACT_NAME"));

        // Card 1 opens a dialog built from the policy views, titled as the privacy policy and with
        // no decline button.
        card(activity, 1).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        assertEquals(activity.getString(R.string.privacy_policy),
                ((TextView) policy.findViewById(ViewIds.termsOfServiceTitle)).getText().toString());
        assertEquals(View.GONE, policy.findViewById(ViewIds.cancelButton).getVisibility());

        // As on a phone, an intent that nothing answers fails; Messenger is not installed here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        card(activity, 2).performClick();
        assertEquals(activity.getString(R.string.setting_error_not_messenger), ShadowToast.getTextOfLatestToast());
        // Checking is turned off again so the store card's first intent starts without any
        // matching app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        card(activity, 3).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=ff.wallpaper.free.fire", store.getDataString());
        // The intent is tied to the Play Store package, so it opens only in that app.
        assertEquals("com.android.vending", store.getPackage());

        // Without the store app, the page opens in a browser.
        Thread.sleep(600); // the card ignores a second tap within 500 ms
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checks on, the store intent now fails. Registering a browser for a plain VIEW of
        // the same url lets the fallback start, and that intent carries no package.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store.getData()), browser);
        card(activity, 3).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(store.getDataString(), web.getDataString());
        assertNull(web.getPackage());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
    }

    /** The count title shows only for more than one photo, and the count is read again on resume. */
    @Test
    public void countTitleShowsFromTwoPhotosOnResume() throws Exception {
        // One photo: the text is set but the title stays hidden.
        savePhotos(1);
        ActivityController<MainWallActivity> controller = Robolectric.buildActivity(MainWallActivity.class).setup();
        MainWallActivity activity = openSettingsTab(controller);
        String one = activity.getString(R.string.setting_num_image_fm, 1);
        // The test waits on the text and not on visibility, because GONE is what one photo should
        // leave.
        waitUntil(() -> countTitle(activity).getText().toString().equals(one));
        assertEquals(View.GONE, countTitle(activity).getVisibility());

        // savePhotos starts again from andrew_01.png, and the expected count of 2 shows that a
        // repeated url is stored as a new photo. Only the pause and resume make the screen read
        // the count again.
        savePhotos(1);
        controller.pause().resume();
        waitUntil(() -> countTitle(activity).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.setting_num_image_fm, 2), countTitle(activity).getText().toString());
    }

    private static MainWallActivity openSettingsTab(ActivityController<MainWallActivity> controller) throws Exception {
        MainWallActivity activity = controller.get();
        ((View) activity.findViewById(R.id.tv_setting).getParent()).performClick();
        // Both the fragment and its view must exist before card and countTitle can walk its
        // layout.
        waitUntil(() -> settings(activity) != null && settings(activity).getView() != null);
        return activity;
    }

    private static Fragment settings(MainWallActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SettingFragment) return fragment;
        }
        return null;
    }

    private static View card(MainWallActivity activity, int index) {
        // The cards are the children of the fragment root's first child, taken in layout order.
        return ((ViewGroup) ((ViewGroup) settings(activity).getView()).getChildAt(0)).getChildAt(index);
    }

    private static TextView countTitle(MainWallActivity activity) {
        // The title is the second child of the first card's first child.
        return (TextView) ((ViewGroup) ((ViewGroup) card(activity, 0)).getChildAt(0)).getChildAt(1);
    }

    /** Saves photos to the local list off the main thread (Room refuses the main thread), after registering. */
    private static void savePhotos(int count) throws Exception {
        CachedPhotoRepository repository = CachedPhotoRepository.getInstance();
        if (repository.getUser() == null) {
            DeviceRequest request = new DeviceRequest();
            request.deviceId = "device-1";
            // The user is saved inside the subscriber, and getUser is polled because the reply
            // comes asynchronously.
            repository.register(request).subscribe(user -> repository.saveUser(new Gson().toJson(user)));
            waitUntil(() -> repository.getUser() != null);
        }
        List<Photo> photos = new ArrayList<>();
        // Names are built as andrew_0 plus a number: a count of 3 gives andrew_01 to andrew_03,
        // while a count above 9 would give andrew_010.
        for (int i = 0; i < count; i++) photos.add(new Photo("andrew_0" + (i + 1) + ".png"));
        // join makes the insert finish before the test reads the screen.
        Thread insert = new Thread(() -> repository.insertPhotos(photos));
        insert.start();
        insert.join();
    }
}
