/*
 * Checks and requests the external storage write permission through a lazily created shared
 * instance.
 */
package ff.wallpaper.free.fire.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class StoragePermissionHelper {
    // Storage Permissions
    private static StoragePermissionHelper instance;

    public String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static StoragePermissionHelper getInstance() {
        if (instance == null) {
            instance = new StoragePermissionHelper();
        }
        return instance;
    }

    public boolean hasStoragePermissions(Context ctx, String... permissions) {
        // Returns true below API 23, or when ctx or permissions is null, because the check is then
        // skipped. Otherwise it returns false at the first permission that is not granted, and an
        // empty list yields true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ctx != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(ctx, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public void requestStoragePermission(Activity activity) {
        // Request code 99 identifies this request when the result reaches the activity's
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, storagePermissions, 99);
    }
}
