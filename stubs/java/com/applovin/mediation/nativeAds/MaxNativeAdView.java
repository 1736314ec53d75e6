// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAdView: a FrameLayout that adopts the
// binder's layout as its child.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        if (binder.mainView != null) {
            addView(binder.mainView);
        }
    }
}
