package ff.wallpaper.free.fire.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.data.model.VersionInfo;

/**
 * Singleton wrapper over the private SharedPreferences file, storing the version info as JSON.
 */
public class AppPreferences {
    private static volatile AppPreferences instance;
    private SharedPreferences preferences = ManaApp.getContext().getSharedPreferences("SharedWallPrefer", Context.MODE_PRIVATE);

    private AppPreferences() {
    }

    /**
     * Lazy creation without locking, so two threads racing here can each build an instance.
     */
    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public VersionInfo getUser() {
        // Returns null when nothing has been saved yet; stored JSON is parsed with Gson.
        String string = getString("USER_D", null);
        if (string == null) {
            return null;
        }
        return new Gson().fromJson(string, new TypeToken<VersionInfo>() {
        }.getType());
    }

    public void putString(String str, String str2) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(str, str2);
        // commit writes synchronously, blocking the caller until the write finishes.
        edit.commit();
    }

    public String getString(String str, String str2) {
        return this.preferences.getString(str, str2);
    }

    public int getInt(String str, int defValue) {
        return this.preferences.getInt(str, defValue);
    }

    public void putInt(String str, int value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(str, value);
        edit.commit();
    }
}
