/*
 * Two callbacks that report whether an ad was shown or failed to show.
 */
package com.mivolia.ads.manager.listener;

public interface CommonAdsListener {
    void onAdsShowed();
    void onAdsShowFail();
}
