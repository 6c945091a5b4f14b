/*
 * Chooses and applies the app's display language. The constructor derives a default from the
 * device locale, limited to a fixed set of supported codes. wrapContext reads the saved
 * preference, falling back to that default, and returns a context whose configuration uses that
 * locale, for use when an activity attaches its base context.
 */
package ff.wallpaper.free.fire.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocaleHelper {

	public final String defaultLanguage;
	private Context context;
	private final SharedPreferences preferences;

	public LocaleHelper(Context context) {
		defaultLanguage = detectDefaultLanguage();
		this.context = context;
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	private String detectDefaultLanguage() {
		String phoneLanguage = Locale.getDefault().getLanguage();
		String[] appLanguages = new String[] {
				"en",
				"vi",
				"in",
                "pt"
		};
		List<String> mainList = Arrays.asList(appLanguages);
		// Any device language outside the list, for example "fr", falls back to "en".
		return mainList.contains(phoneLanguage) ? phoneLanguage : "en";
	}

	public Context wrapContext(Context baseContext) {
		return this.updateLocale(baseContext, getSavedLanguage());
	}

	public String getSavedLanguage() {
		// Returns the stored code, or the detected default when nothing has been saved under this
		// key.
		return preferences.getString("language_key", defaultLanguage);
	}

	public String getCountry() {
		String country = this.context.getResources().getConfiguration().locale.getCountry();
		return country;
	}


	private Context updateLocale(Context context, String localeToSwitchTo) {
		Locale locale = new Locale(localeToSwitchTo);
		// Changing the JVM default also changes what Locale.getDefault() returns to later callers,
		// including detectDefaultLanguage in later instances.
		Locale.setDefault(locale);
		Resources resources = context.getResources();
		Configuration configuration = new Configuration(resources.getConfiguration());

		// From API 17 a new context carrying the configuration is returned. Older versions change
		// the Resources in place and return the same context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			configuration.setLocale(locale);
			context = context.createConfigurationContext(configuration);
		} else {
			configuration.locale = locale;
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		}
		return context;
	}

}
