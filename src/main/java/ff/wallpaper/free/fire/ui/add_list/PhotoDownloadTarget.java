/*
 * Receives a decoded bitmap at the requested size and writes it as a JPEG into an FFWallpapers
 * folder under the app cache, named by the photo's url field. It drops names that resolve outside
 * that folder, and it never overwrites a file already there.
 */
package ff.wallpaper.free.fire.ui.add_list;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ff.wallpaper.free.fire.data.model.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class PhotoDownloadTarget extends CustomTarget<Bitmap> {

    final AddPhotoActivity activity;
    final Photo photo;

    PhotoDownloadTarget(AddPhotoActivity activity, int w, int h, Photo photo) {
        super(w, h);
        this.activity = activity;
        this.photo = photo;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        File photoFolder =  new File(activity.getCacheDir(), "FFWallpapers");
        try {
            if (!photoFolder.exists()) {
                photoFolder.mkdirs();
            }
            File photoFile = new File(photoFolder, photo.url);
            // Canonical paths resolve "..", so a url such as "../x" points outside the folder and
            // the bitmap is dropped.
            if (!photoFile.getCanonicalPath().startsWith(photoFolder.getCanonicalPath() + File.separator)) {
                return;
            }
            // An existing file is kept as it is, so a second save of the same url writes nothing.
            if (photoFile.exists()) {
                return;
            }
            // Quality 90; the stream is closed even if compress or flush throws.
            try (FileOutputStream fos = new FileOutputStream(photoFile, false)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to release here, since the bitmap is not kept after writing.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
