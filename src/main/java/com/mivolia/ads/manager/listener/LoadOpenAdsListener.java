/*
 * Open-ad load callbacks; the failure callback carries a single boolean flag.
 */
package com.mivolia.ads.manager.listener;

public interface LoadOpenAdsListener {
    void onAdsLoaded();
    void onAdsLoadFail(boolean isNew);
}
