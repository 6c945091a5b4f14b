package ff.wallpaper.free.fire.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.ViewIds;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.ui.main.MainWallActivity;

public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchRegistersAndOpensMainScreen() throws Exception {
        StartLoadActivity activity = Robolectric.buildActivity(StartLoadActivity.class).setup().get();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.findViewById(ViewIds.acceptButton).performClick();

        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        System.out.println("Reached: " + next[0].getComponent().getShortClassName());
        assertEquals(MainWallActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(AppPreferences.getInstance().getUser().token);
        List<WorkInfo> reminder = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("Use_Live_Wall").get();
        assertEquals(1, reminder.size());
    }
}
