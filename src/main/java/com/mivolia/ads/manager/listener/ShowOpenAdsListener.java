/*
 * Open-ad display callbacks for dismissal, successful showing and failure to show.
 */
package com.mivolia.ads.manager.listener;

public interface ShowOpenAdsListener {
    void onAdsDismiss();
    void onAdsShowed();
    void onAdsShowFail();
}
