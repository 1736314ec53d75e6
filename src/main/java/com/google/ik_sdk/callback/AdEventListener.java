package com.google.ik_sdk.callback;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Events of one ad shown by a network adapter: which network, on which screen, for which script
 * (the ad unit key) and which loaded ad (its uuid). Each event is ignored unless overridden.
 */
public abstract class AdEventListener {

    public void onAdLoaded(String adNetworkName, String screen, String scriptName, String adUUID) {
    }

    public void onAdShown(String adNetworkName, String screen, String scriptName, int skipTime, String adUUID) {
    }

    public void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
    }

    public void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
    }

    public void onAdShowFailed(String placement, String screen, String scriptName, IKAdError error) {
    }
}
