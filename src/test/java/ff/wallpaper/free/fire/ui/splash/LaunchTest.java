/*
 * Covers the routes out of StartLoadActivity: the policy dialog on first launch, registration, and
 * the Use_Live_Wall work it enqueues. It also covers a returning user whose stored record only
 * gets its update text refreshed, the offline and unreachable-server cases, and decline. returning
 * seeds AppPreferences with an accepted policy and may add a stored user JSON. next polls the
 * activity's shadow for the next started intent.
 */
package ff.wallpaper.free.fire.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.ViewIds;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.data.model.VersionInfo;
import ff.wallpaper.free.fire.ui.main.MainWallActivity;
import ff.wallpaper.free.fire.utils.NetworkErrorActivity;

public class LaunchTest extends AppTest {


    @Test
    public void firstLaunchRegistersAndOpensMainScreen() throws Exception {
        // Fresh preferences bring up the policy dialog, and accepting it starts registration.
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.findViewById(ViewIds.acceptButton).performClick();

        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        System.out.println("Reached: " + next[0].getComponent().getShortClassName());
        assertEquals(MainWallActivity.class.getName(), next[0].getComponent().getClassName());
        // Registration leaves a user with a token in AppPreferences.
        assertNotNull(AppPreferences.getInstance().getUser().token);
        List<WorkInfo> reminder = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("Use_Live_Wall").get();
        assertEquals(1, reminder.size());
    }

    @Test
    public void returningOnlineRefreshesOnlyUpdateInfoThenOpensMainScreen() throws Exception {
        returning(true);
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        // With a stored user and the network up, the splash goes on to the main screen after
        // refreshing the user.
        assertEquals(MainWallActivity.class.getName(), next(activity).getComponent().getClassName());
        VersionInfo user = AppPreferences.getInstance().getUser();
        // updateInfo now holds the server's text in place of "old", while token "t-1" and version
        // "1.0" from the seeded JSON stay.
        assertEquals("Faster loading and new wallpapers.", user.updateInfo);
        // An update, not a new registration: the stored token and the rest stay.
        assertEquals("t-1", user.token);
        assertEquals("1.0", user.version);
    }

    @Test
    public void returningOfflineOpensMainScreen() throws Exception {
        returning(true);
        setOnline(false);
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        assertEquals(MainWallActivity.class.getName(), next(activity).getComponent().getClassName());
        // Offline, the stored user is used as it is, so updateInfo is still "old".
        assertEquals("old", AppPreferences.getInstance().getUser().updateInfo);
    }

    @Test
    public void noUserOfflineOpensNetworkErrorScreen() throws Exception {
        returning(false);
        setOnline(false);
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        // With no stored user and no network, the splash opens NetworkErrorActivity and finishes
        // itself.
        assertEquals(NetworkErrorActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declineClosesTheApp() {
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(ViewIds.cancelButton).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(ViewIds.cancelButton).performClick();
        // Decline finishes the activity and dismisses the policy dialog.
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The server is out of reach: a stored user goes on to the main screen, a new one to the no-internet screen. */
    @Test
    public void unreachableServerStillLeavesTheSplash() throws Exception {
        // Binding port 0 takes a free port; closing the socket at once leaves that port with no
        // listener, so the app's requests are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("ff.server", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
        try {
            returning(false);
            StartLoadActivity first = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
            assertEquals(NetworkErrorActivity.class.getName(), next(first).getComponent().getClassName());
            returning(true);
            StartLoadActivity returning = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
            assertEquals(MainWallActivity.class.getName(), next(returning).getComponent().getClassName());
            assertEquals("old", AppPreferences.getInstance().getUser().updateInfo);
        } finally {
            // Restores the base URL of the server inherited from AppTest, so later tests reach it
            // again.
            System.setProperty("ff.server", server.baseUrl());
        }
    }

    // Policy accepted earlier and, if asked, a user stored by an earlier registration.
    private static void returning(boolean withUser) {
        // With the policy already marked accepted, the splash carries on without the dialog's
        // accept.
        AppPreferences.getInstance().putInt("POLICY_ACCEPTED", 1);
        if (withUser) {
            // The JSON's update_info key is read back as updateInfo, which the tests compare
            // against "old".
            AppPreferences.getInstance().putString("USER_D", "{\"token\":\"t-1\",\"version\":\"1.0\",\"update_info\":\"old\"}");
        }
    }

    private static Intent next(StartLoadActivity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // Polls until the activity has started another one and returns that intent.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
