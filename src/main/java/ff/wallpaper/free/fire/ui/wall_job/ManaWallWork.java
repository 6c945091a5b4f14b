/*
 * Background job that sets the next cached photo as the device wallpaper, walking the repository's
 * photos in list order. Each photo's wall flag marks it as used. The job picks the first unused
 * photo, applies it to the home screen, and from Android N also to the lock screen, then marks it
 * used. When the chosen photo is the last in the list, all flags are cleared so the next run
 * starts again from the first.
 */
package ff.wallpaper.free.fire.ui.wall_job;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ff.wallpaper.free.fire.data.model.Photo;
import ff.wallpaper.free.fire.network.repository.CachedPhotoRepository;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class ManaWallWork extends Worker {

    private CachedPhotoRepository repository = CachedPhotoRepository.getInstance();

    public ManaWallWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    public Result doWork() {
        List<Photo> list = repository.getAllPhotos();
        // With no photos there is nothing to apply; returning success keeps WorkManager from
        // retrying.
        if (list.isEmpty()) return Result.success();
        // first photo not yet used as wallpaper; with none left (the unused ones were deleted), the
        // last one, after which the cycle starts again
        int posWall = list.size() - 1;
        // Example: flags [1, 0, 0] pick index 1; flags [1, 1, 1] keep the default index 2.
        for (int i = 0; i <= list.size() - 1; i++) {
            if (list.get(i).wall == 0) {
                posWall = i; break;
            }
        }

        Photo photo = list.get(posWall);

        // The file name is the photo's url field, so the image must already be saved under this
        // cache folder.
        File folder = new File(getApplicationContext().getCacheDir(), "FFWallpapers");
        File newFile = new File(folder, photo.url);

        // The authority string must match the provider the app declares, or getUriForFile throws.
        Uri contentUri = FileProvider.getUriForFile(getApplicationContext(),
                "ff.wallpaper.free.fire.fileprovider", newFile);

        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), contentUri);
            wallpaperManager.setBitmap(bitmap);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The one-argument call above sets the system wallpaper; this call applies the
                // same bitmap to the lock screen with FLAG_LOCK where the API exists.
                wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
            }
            photo.wall = 1;
            repository.updatePhoto(photo);
        } catch (IOException e) {
            // After an IOException the photo keeps flag 0, so the next run picks it again.
            e.printStackTrace();
        }

        // every photo has been used once: start the cycle again
        if (posWall == list.size() - 1) {
            // Also runs when setting the wallpaper failed, as long as the last index was chosen.
            repository.clearWallFlags();
        }

        // Reports success in every case, so WorkManager does not retry a failed wallpaper change.
        return Result.success();
    }
}
