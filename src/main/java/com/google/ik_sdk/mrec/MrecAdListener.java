package com.google.ik_sdk.mrec;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Passes widget events to the caller's callback and to mrec event tracking. The callback may be
 * null.
 */
public final class MrecAdListener extends AdEventListener {
    public final AdShowCallback listener;

    public MrecAdListener(AdShowCallback adShowCallback) {
        this.listener = adShowCallback;
    }

    @Override
    public final void onAdClick(String adNetworkName, String screen, String scriptName, String adUUID) {
        // The caller hears of the click before tracking runs.
        AdShowCallback adShowCallback = this.listener;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
        // Each event gets a new MrecFormat, so no tracking state carries over between events.
        new MrecFormat().onAdClick(adNetworkName, screen, scriptName, adUUID);
    }

    /**
     * Shows, closes, payments and show failures go to tracking only, never to the caller's
     * callback.
     */
    @Override
    public final void onAdShowed(String adNetworkName, String screen, String scriptName, String adUUID) {
        new MrecFormat().onAdShowed(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdClosed(String adNetworkName, String screen, String scriptName, String adUUID) {
        new MrecFormat().onAdClosed(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdPaid(String adNetworkName, String screen, String scriptName, int precision, String adUUID) {
        new MrecFormat().onAdPaid(adNetworkName, screen, scriptName, precision, adUUID);
    }

    @Override
    public final void onAdShowFail(String adNetworkName, String screen, String scriptName, IKAdError error) {
        new MrecFormat().onAdShowFail(adNetworkName, screen, scriptName, error);
    }
}
