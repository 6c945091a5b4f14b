/*
 * Tests locale handling. A language saved under language_key must show up in each listed screen's
 * resource configuration. Without a saved language, LocaleHelper picks the phone's language when
 * supported and otherwise English. Both tests change the JVM default locale, so the value captured
 * at construction is restored after each test.
 */
package ff.wallpaper.free.fire.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ff.wallpaper.free.fire.AppTest;
import ff.wallpaper.free.fire.ui.splash.StartLoadActivity;

public class LanguageTest extends AppTest {

    private final Locale phone = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(phone);
    }

    @Test
    public void savedLanguageAppliesOnEveryScreen() {
        // commit() writes synchronously, so the setting is stored before the first activity is
        // built.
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
        // pt-BR yields just "pt", the language without its region. German is unsupported and falls
        // back to "en".
        assertEquals("pt", new LocaleHelper(RuntimeEnvironment.getApplication()).getSavedLanguage());
        Locale.setDefault(Locale.GERMANY);
        assertEquals("en", new LocaleHelper(RuntimeEnvironment.getApplication()).getSavedLanguage());
    }
}
