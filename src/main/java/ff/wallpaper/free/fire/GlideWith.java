package ff.wallpaper.free.fire;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry points that cast Glide's request manager to GlideRequests. The cast only succeeds if that
 * manager is a GlideRequests.
 */
public final class GlideWith {
    public static GlideRequests with(Context context) {
        return (GlideRequests) d.a.a.e_2.e(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) d.a.a.e_2.a(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) d.a.a.e_2.a(fragment);
    }

}
