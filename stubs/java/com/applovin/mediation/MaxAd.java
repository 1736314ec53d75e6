// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAd. The stand-in never loads one.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getPlacement();

    double getRevenue();

    MaxNativeAd getNativeAd();
}
