/*
 * Exercises the reserve screen against a local server whose clock can be moved by whole days, so a
 * reservation can be put on the server's "yesterday" before the activity reserves "today". Tests
 * register a device through CachedPhotoRepository, may reserve directly on the server, and then
 * open ReserveWallActivity. They check the button, the message, the stored date and streak in
 * AppPreferences, the drawable behind the streak box, and the TransitWallpaper work set for eight
 * the next morning. Views are reached by child position through part, so the column's order is
 * part of what these tests rely on. serverDayShift is static state shared by every test in the
 * class, and the test that changes it sets it back to 0.
 */
package ff.wallpaper.free.fire.ui.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.R;
import ff.wallpaper.free.fire.data.local.AppPreferences;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;
import ff.wallpaper.free.fire.request.DeviceRequest;
import ff.wallpaper.free.fire.ui.wall_job.TransitWallpaper;
import server.StandInServer;

public class ReserveTest extends AppTest {
    /**
     * Gives the yyyy-MM-dd form that the DATE_RECEIVE_WALL preference is compared against.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    private static StandInServer clockedServer;
    /** The stand-in server's "today" is this many days from the real one. */
    private static int serverDayShift;

    @BeforeClass
    public static void startClockedServer() throws Exception {
        // The clock reads serverDayShift on each call to instant(), so changing the field moves
        // the server's day without a restart; with -1, instant() is Instant.now() minus 86400
        // seconds, which is yesterday.
        clockedServer = StandInServer.start(0, new Clock() {
            public ZoneId getZone() { return ZoneId.systemDefault(); }
            public Clock withZone(ZoneId zone) { return this; }
            public Instant instant() { return Instant.now().plusSeconds(86400L * serverDayShift); }
        });
        // Publishes the server's base URL under the ff.server system property, the same key
        // LaunchTest overrides and restores.
        System.setProperty("ff.server", clockedServer.baseUrl());
    }

    @AfterClass
    public static void stopClockedServer() {
        clockedServer.stop();
    }


    @Test
    public void receiveStoresNextDateAndDayCountAndSchedulesTheWallpaper() throws Exception {
        register("device-streak");
        serverDayShift = -1;   // reserved yesterday, so today continues the streak on the server
        reserveOnServer();
        // Back to the real day before the activity reserves, or its reservation would fall on the
        // same server day as the one just made and be refused, as the refusal test shows.
        serverDayShift = 0;

        ReserveWallActivity activity = Robolectric.buildActivity(ReserveWallActivity.class).setup().get();
        ImageView promo = activity.findViewById(R.id.img1);
        waitUntil(() -> promo.getDrawable() != null);
        assertNotNull(((ImageView) activity.findViewById(R.id.img3)).getDrawable());

        View button = part(activity, 1);
        button.performClick();
        // Waiting for the button to go GONE ensures the server's reply has been handled before the
        // preferences are read.
        waitUntil(() -> button.getVisibility() == View.GONE);
        AppPreferences prefs = AppPreferences.getInstance();
        // Traced: reserved yesterday plus today gives a streak of 2, and the stored date is the
        // day after today's reservation, that is tomorrow.
        assertEquals(DAY.format(daysFromNow(1)), prefs.getString("DATE_RECEIVE_WALL", ""));
        assertEquals(2, prefs.getInt("COUNT_DAY_RECEIVE_GIFT", 0));
        assertEquals(activity.getString(R.string.reserve_wallpaper_reser_success), text(activity, 0));

        // The reservation is enqueued as the unique work "ReserveWorkTomo", and exactly one entry
        // is expected under that name.
        List<WorkInfo> works = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("ReserveWorkTomo").get();
        assertEquals(1, works.size());
        String id = works.get(0).getId().toString();
        // The WorkSpec comes from WorkManager's Room database, which refuses the main thread, so
        // the DAO call runs on its own executor and the test blocks on the result.
        WorkSpec spec = Executors.newSingleThreadExecutor().submit(() ->
                WorkManagerImpl.getInstance(activity).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
        assertEquals(TransitWallpaper.class.getName(), spec.workerClassName);
        // For a streak of 2, the worker input names gift_day_2.png under the server's base URL.
        assertEquals(clockedServer.baseUrl() + "storage/notify/gift_day_2.png", spec.input.getString("TRANSIT_WALL"));
        // Builds tomorrow at 08:00:00.000 local time as the expected run time.
        Calendar eight = Calendar.getInstance();
        eight.setTime(daysFromNow(1));
        eight.set(Calendar.HOUR_OF_DAY, 8);
        eight.set(Calendar.MINUTE, 0);
        eight.set(Calendar.SECOND, 0);
        eight.set(Calendar.MILLISECOND, 0);
        long runAt = spec.calculateNextRunTime();
        // If T is that 08:00 instant, the run must fall in the open range from T minus 1000 ms to
        // T plus 60000 ms.
        assertTrue("runs at " + new Date(runAt), runAt > eight.getTimeInMillis() - 1000 && runAt < eight.getTimeInMillis() + 60000);
    }

    @Test
    public void refusedReserveDisablesTheButtonAndSaysSo() throws Exception {
        register("device-twice");
        reserveOnServer();   // already reserved today, e.g. before a reinstall

        ReserveWallActivity activity = Robolectric.buildActivity(ReserveWallActivity.class).setup().get();
        View button = part(activity, 1);
        button.performClick();
        // A refusal disables the button instead of hiding it, which is why this waits on isEnabled
        // and not on visibility.
        waitUntil(() -> !button.isEnabled());
        assertEquals(activity.getString(R.string.reserve_wallpaper_reser_fail), text(activity, 0));
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        assertEquals("Already reserved today, come back tomorrow", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        // A refused reservation leaves DATE_RECEIVE_WALL unset, so the "" default comes back.
        assertEquals("", AppPreferences.getInstance().getString("DATE_RECEIVE_WALL", ""));
        ((ViewGroup) activity.findViewById(R.id.title)).getChildAt(0).performClick();
        // The first child of the title view closes the activity.
        assertTrue(activity.isFinishing());
    }

    /** The stored date is the day after a reservation: until that day has passed, the reservation stands. */
    @Test
    public void streakAndDateRulesComeFromPreferences() throws Exception {
        AppPreferences prefs = AppPreferences.getInstance();
        // Tomorrow has not yet come, so the reservation stands: button hidden, stored date shown,
        // count of 6 formatted, gray box.
        prefs.putString("DATE_RECEIVE_WALL", DAY.format(daysFromNow(1)));
        prefs.putInt("COUNT_DAY_RECEIVE_GIFT", 6);
        ReserveWallActivity reserved = Robolectric.buildActivity(ReserveWallActivity.class).setup().get();
        assertEquals(View.GONE, part(reserved, 1).getVisibility());
        assertEquals(DAY.format(daysFromNow(1)), text(reserved, 2));
        assertEquals(reserved.getString(R.string.reserve_count_format, 6), text(reserved, 3));
        assertEquals(R.drawable.bg_gray_disable, boxBackground(reserved));

        // Yesterday has passed, so reserving opens again: the button shows, the short intro
        // replaces the message and the box turns green.
        prefs.putString("DATE_RECEIVE_WALL", DAY.format(daysFromNow(-1)));
        prefs.putInt("COUNT_DAY_RECEIVE_GIFT", 7);
        ReserveWallActivity open = Robolectric.buildActivity(ReserveWallActivity.class).setup().get();
        assertEquals(View.VISIBLE, part(open, 1).getVisibility());
        assertEquals(open.getString(R.string.reserve_short_intro), text(open, 0));
        assertEquals(R.drawable.bg_solid_green_active, boxBackground(open));
    }

    @Test
    public void offlineShowsTheNoNetworkDialogAndReservesNothing() throws Exception {
        // setOnline comes from AppTest; going offline before setup makes the no-network dialog
        // show as the activity is created.
        setOnline(false);
        ReserveWallActivity activity = Robolectric.buildActivity(ReserveWallActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        part(activity, 1).performClick();
        // The click changes nothing: no promo image loads, the button stays, and no date is
        // stored.
        assertNull(((ImageView) activity.findViewById(R.id.img1)).getDrawable());
        assertEquals(View.VISIBLE, part(activity, 1).getVisibility());
        assertEquals("", AppPreferences.getInstance().getString("DATE_RECEIVE_WALL", ""));
    }

    /** The screen's column: 0 message, 1 receive button, 2 last date, 3 streak box (its count text), 4 promo row. */
    private static View part(Activity activity, int index) {
        // The first child of the content frame is the layout root; the first child of the root's
        // second child is the column of parts.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View view = ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(index);
        // Part 3 is the streak box, and its first child, the count text, is returned;
        // boxBackground climbs back to the box through getParent.
        return index == 3 ? ((ViewGroup) view).getChildAt(0) : view;
    }

    private static String text(Activity activity, int index) {
        return ((TextView) part(activity, index)).getText().toString();
    }

    private static int boxBackground(Activity activity) {
        // getCreatedFromResId gives the drawable resource the background was built from, so it can
        // be compared with R.drawable ids.
        return shadowOf(((View) part(activity, 3).getParent()).getBackground()).getCreatedFromResId();
    }

    private static Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so 1 from January 31 gives February 1.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** The device registers with the server as the splash does, and the reply is stored as the user. */
    private static void register(String deviceId) throws Exception {
        // ANDROID_ID is set to the same value the request carries, so the settings and the
        // registration report one device id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        CachedPhotoRepository repository = CachedPhotoRepository.getInstance();
        DeviceRequest request = new DeviceRequest();
        request.deviceId = deviceId;
        repository.register(request).subscribe(user -> repository.saveUser(new Gson().toJson(user)));
        // subscribe runs asynchronously; polling getUser waits until saveUser has stored the
        // reply.
        waitUntil(() -> repository.getUser() != null);
    }

    private static void reserveOnServer() throws Exception {
        DeviceRequest request = new DeviceRequest();
        // A one-element array lets the subscriber's lambda set a flag, since a lambda can only
        // capture effectively final locals.
        boolean[] done = new boolean[1];
        CachedPhotoRepository.getInstance().reservePhoto(request).subscribe(r -> done[0] = true);
        waitUntil(() -> done[0]);
    }
}
