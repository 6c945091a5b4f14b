/*
 * Static entry points that turn Glide.with into this app's GlideRequests for a Context, a
 * FragmentActivity or a Fragment. Each method delegates to Glide.with and casts the result, so it
 * works only when Glide's request managers are GlideRequests; otherwise it throws
 * ClassCastException.
 */
package ff.wallpaper.free.fire;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class GlideWith {
    public static GlideRequests with(Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    /**
     * The activity and fragment variants tie requests to that component's lifecycle, so Glide
     * pauses and clears them along with it.
     */
    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

}
