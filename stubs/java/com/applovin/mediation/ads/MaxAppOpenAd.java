// Stand-in for AppLovin MAX's com.applovin.mediation.ads.MaxAppOpenAd. The stand-in SDK never hands out a loaded
// one, so only the members the show path calls are here.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    public void setListener(MaxAdListener listener) {
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void showAd() {
    }
}
