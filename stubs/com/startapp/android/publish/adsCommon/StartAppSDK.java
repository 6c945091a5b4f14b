// Stand-in for the StartApp ad SDK: it shows no ads and only lets the screens that call it run.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String devId, String appId, boolean enableReturnAds) {
    }
}
