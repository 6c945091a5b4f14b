// Stand-in for the StartApp ad SDK: an empty banner view that shows no ads.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerStandard extends FrameLayout {
    public BannerStandard(Context context) {
        super(context);
    }

    public BannerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
