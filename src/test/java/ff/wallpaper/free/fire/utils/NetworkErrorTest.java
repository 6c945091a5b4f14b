/*
 * Tests the offline screen's retry and close buttons, advancing the main looper by hand to get
 * past the screen's delays. Offline, a first retry shows the progress bar, then swaps the hint and
 * hides the bar. A second retry ends in a dialog whose positive button finishes the screen.
 * Online, retry starts the splash with CLEAR_TOP and then exits the process. A temporary
 * SecurityManager turns that exit into an exception the test can catch.
 */
package ff.wallpaper.free.fire.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;

public class NetworkErrorTest extends AppTest {


    @Test
    public void retryOfflineChangesHintThenDialogClosesScreen() {
        setOnline(false);
        NetworkErrorActivity activity = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        View retry = activity.findViewById(R.id.btn_open);

        retry.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadbar).getVisibility());
        // idleFor runs every main-thread task due within 2.5 seconds, which is expected to cover
        // the retry's delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(activity.getString(R.string.no_internet_msg_repeat), ((TextView) activity.findViewById(R.id.suggest)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.loadbar).getVisibility());
        // A first failed retry only changes the hint; the screen stays open.
        assertFalse(activity.isFinishing());

        retry.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the screen's finishing state is visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void retryOnlineRestartsSplashAndCloseFinishes() {
        NetworkErrorActivity activity = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        // The retry ends the process after starting the splash; the test stops that exit.
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so only the exit is blocked. This includes the
        // permission needed to put the previous manager back in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The SecurityException can arrive wrapped, possibly several levels deep. The loop
            // unwraps it to the innermost cause, whose message carries the exit status.
            Throwable thrown = assertThrows(RuntimeException.class, () -> activity.findViewById(R.id.btn_open).performClick());
            while (thrown.getCause() != null) thrown = thrown.getCause();
            assertEquals("exit 0", thrown.getMessage());
        } finally {
            // Restored even if an assertion fails, so later tests run under the usual manager.
            System.setSecurityManager(previous);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartLoadActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());

        // The close button is tried on a fresh screen, because the first one is already finishing.
        NetworkErrorActivity other = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        other.findViewById(R.id.imgClose).performClick();
        assertTrue(other.isFinishing());
    }
}
