/*
 * Singleton wrapper around the private shared-preferences file "SharedWallPrefer", opened with
 * ManaApp's context when the instance is first built. It offers string and int getters and
 * setters. getUser reads the JSON saved under USER_D and turns it into a VersionInfo with Gson.
 */
package ff.wallpaper.free.fire.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ff.wallpaper.free.fire.ManaApp;
import ff.wallpaper.free.fire.data.model.VersionInfo;

public class AppPreferences {
    private static volatile AppPreferences instance;
    private SharedPreferences preferences = ManaApp.getContext().getSharedPreferences("SharedWallPrefer", Context.MODE_PRIVATE);

    private AppPreferences() {
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored under USER_D; a stored string that is not valid
     * VersionInfo JSON makes Gson throw.
     */
    public VersionInfo getUser() {
        String string = getString("USER_D", null);
        if (string == null) {
            return null;
        }
        return new Gson().fromJson(string, new TypeToken<VersionInfo>() {
        }.getType());
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        // commit writes synchronously, so the value is on disk by the time putString returns;
        // putInt below does the same.
        edit.commit();
    }

    public String getString(String key, String defValue) {
        return this.preferences.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return this.preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(key, value);
        edit.commit();
    }
}
