// Stand-in for AppLovin MAX's com.applovin.mediation.nativeAds.MaxNativeAd.
package com.applovin.mediation.nativeAds;

public abstract class MaxNativeAd {
    public abstract float getMediaContentAspectRatio();
}
