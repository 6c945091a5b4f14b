package ff.wallpaper.free.fire;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import server.StandInServer;

/**
 * Base of the app's tests: the stand-in server runs on this machine and the app points at it
 * through the ff.server setting; each test starts from fresh app singletons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = StandInServer.start(0);
        System.setProperty("ff.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetSingletons() throws Exception {
        for (String name : new String[] {"data.local.AppPreferences", "data.local.PhotoDatabase",
                "data.local.PhotoRepository", "network.repository.CachedPhotoRepository",
                "network.repository.PhotoRemoteRepository", "dialog.ThanksDialog",
                "dialog.NoticeFirstDialog", "utils.StoragePermissionHelper"}) {
            // Every listed class must keep a static field named instance. Renaming one makes every
            // test fail here.
            Field field = Class.forName("ff.wallpaper.free.fire." + name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Cached API clients are dropped, so no test reuses another test's client.
        ff.wallpaper.free.fire.network.repository.ApiFactory.clearCache();
        // Both WorkManager singletons are cleared, so the initializer below builds a fresh one for
        // this test's app.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // FileProvider keeps the first test's cache folder, but each test has its own.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        // Android starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "ff.wallpaper.free.fire.workmanager-init");
        // Every test starts online, and a test that needs offline must call setOnline(false)
        // itself.
        setOnline(true);
        // A device has an id of its own; Robolectric's starts empty.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Online: the active network has internet; offline: there is no active network. */
    protected static void setOnline(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        shadowOf(manager).setDefaultNetworkActive(online);
    }

    /** Runs the main looper until the condition holds, while the app's background work goes on. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit. Each turn moves the looper clock 100 ms and sleeps 20 ms of real time
        // so background threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
