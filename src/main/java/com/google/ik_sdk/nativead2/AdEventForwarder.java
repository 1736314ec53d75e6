/*
 * Turns native ad lifecycle events into reports to a NativeAdEventReporter. For clicks only, it
 * also calls the wrapped show callback. Each handler checks its string arguments, then makes sure
 * AdManager.instance is set, then builds a fresh reporter and passes the same arguments on.
 * Nothing is kept between events except the callback given at construction.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.callback.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.google.ik_sdk.banner.ParamChecks;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdEventForwarder extends AdEventListener {

    /**
     * May be null. Only onAdClicked uses it, and it is notified before the click is reported.
     */
    public final AdShowCallback callback;

    public AdEventForwarder(AdShowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdShowCallback callback = this.callback;
        if (callback != null) {
            callback.onAdClick();
        }
        // Calling getClass() on AdManager.instance throws NullPointerException when the instance
        // is not set, so no report is made without it.
        AdManager.instance.getClass();
        new NativeAdEventReporter().onAdClicked(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public void onAdDismissed(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdManager.instance.getClass();
        new NativeAdEventReporter().onAdDismissed(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public void onAdLoaded(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdManager.instance.getClass();
        new NativeAdEventReporter().onAdLoaded(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public void onAdShown(String adNetworkName, String screen, String scriptName, int status, String adUUID) {
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdManager.instance.getClass();
        new NativeAdEventReporter().onAdShown(adNetworkName, screen, scriptName, status, adUUID);
    }

    @Override
    public void onAdShowFailed(String adNetworkName, String screen, String scriptName, IKAdError error) {
        // Unlike the other handlers, this one also checks the error object, so a null error fails
        // before any report is made.
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        AdManager.instance.getClass();
        new NativeAdEventReporter().onAdShowFailed(adNetworkName, screen, scriptName, error);
    }
}
