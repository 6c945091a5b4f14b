package ff.wallpaper.free.fire.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;

public class LanguageTest extends AppTest {

    // AppTest starts WorkManager's initializer before each test: drop the previous test's instance.
    @Rule
    public final TestRule freshWorkManager = (base, description) -> new Statement() {
        @Override
        public void evaluate() throws Throwable {
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            base.evaluate();
        }
    };
    private final Locale phone = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(phone);
    }

    @Test
    public void savedLanguageAppliesOnEveryScreen() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("language_key", "vi").commit();
        setOnline(false);
        for (Class<? extends Activity> screen : java.util.List.of(StartLoadActivity.class, NetworkErrorActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getSimpleName(), "vi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
    }

    @Test
    public void phoneLanguageWhenSupportedElseEnglish() {
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals("pt", new LocaleHelper(RuntimeEnvironment.getApplication()).getSavedLanguage());
        Locale.setDefault(Locale.GERMANY);
        assertEquals("en", new LocaleHelper(RuntimeEnvironment.getApplication()).getSavedLanguage());
    }
}
