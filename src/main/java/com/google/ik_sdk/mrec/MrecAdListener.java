/*
 * Reports ad events under the mrec format. Each callback creates a fresh MrecFormat and passes the
 * same arguments to the matching handler. A click is also forwarded to the caller's show callback
 * when one was given.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class MrecAdListener extends AdEventListener {
    public final AdShowCallback listener;

    public MrecAdListener(AdShowCallback adShowCallback) {
        this.listener = adShowCallback;
    }

    @Override
    public final void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
        // The caller hears about the click before the mrec event is recorded; a null callback is
        // skipped.
        AdShowCallback adShowCallback = this.listener;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
        new MrecFormat().onAdClicked(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdLoaded(String adNetworkName, String screen, String scriptName, String adUUID) {
        // Only clicks reach the wrapped AdShowCallback. Load, dismiss, show and show-failure
        // events go only to MrecFormat.
        new MrecFormat().onAdLoaded(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
        new MrecFormat().onAdDismissed(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdShown(String adNetworkName, String screen, String scriptName, int precision, String adUUID) {
        new MrecFormat().onAdShown(adNetworkName, screen, scriptName, precision, adUUID);
    }

    @Override
    public final void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
        new MrecFormat().onAdShowFailed(adNetworkName, screen, scriptName, error);
    }
}
