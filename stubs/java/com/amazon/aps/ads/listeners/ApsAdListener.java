// Stand-in for Amazon Publisher Services' com.amazon.aps.ads.listeners.ApsAdListener (what ApsAdController reports to).
package com.amazon.aps.ads.listeners;

import com.amazon.aps.ads.ApsAd;

public interface ApsAdListener {
    void onAdLoaded(ApsAd ad);

    void onAdFailedToLoad(ApsAd ad);
}
