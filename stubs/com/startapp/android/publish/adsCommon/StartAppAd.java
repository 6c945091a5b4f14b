// Stand-in for the StartApp ad SDK: it shows no ads and only lets the screens that call it run.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    /**
     * Returns whether an ad was shown, which here is never.
     */
    public boolean showAd() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
