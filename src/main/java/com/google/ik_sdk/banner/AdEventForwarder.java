/*
 * Relays ad lifecycle events from an AdEventListener to an AdEventTracker, and also passes clicks
 * on to an optional AdShowCallback. Each handler first checks its String and error arguments for
 * null, then touches the BannerCollapseManager singleton, then builds a new AdEventTracker for
 * that one event. As a result, no tracker state carries over between calls.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.AdShowCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdEventForwarder extends AdEventListener {

    /**
     * May be null; only onAdClick uses it, so the other events never reach it.
     */
    public final AdShowCallback callback;

    public AdEventForwarder(AdShowCallback adShowCallback) {
        this.callback = adShowCallback;
    }

    @Override
    public final void onAdClick(String adNetworkName, String screen, String scriptName, String adUUID) {
        // A null argument throws here, before either the callback or the tracker sees the click.
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        AdShowCallback adShowCallback = this.callback;
        if (adShowCallback != null) {
            adShowCallback.onAdClick();
        }
        // getClass only dereferences the singleton; it throws NullPointerException if INSTANCE is
        // null and otherwise has no effect here.
        BannerCollapseManager.INSTANCE.getClass();
        new AdEventTracker().onAdClick(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdLoadSuccess(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        BannerCollapseManager.INSTANCE.getClass();
        new AdEventTracker().onAdLoadSuccess(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdLoadFail(String adNetworkName, String screen, String scriptName, String adUUID) {
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        BannerCollapseManager.INSTANCE.getClass();
        new AdEventTracker().onAdLoadFail(adNetworkName, screen, scriptName, adUUID);
    }

    @Override
    public final void onAdEventIndexed(String adNetworkName, String screen, String scriptName, int index, String adUUID) {
        // Only the four strings are checked; the int index cannot be null and is forwarded
        // unchanged.
        ParamChecks.a(adNetworkName, "adNetworkName", screen, "screen", scriptName, "scriptName", adUUID, "adUUID");
        BannerCollapseManager.INSTANCE.getClass();
        new AdEventTracker().onAdEventIndexed(adNetworkName, screen, scriptName, index, adUUID);
    }

    @Override
    public final void onAdShowFail(String adNetworkName, String screen, String scriptName, IKAdError error) {
        // The error object is checked along with the three strings; this event carries no adUUID.
        Intrinsics.checkNotNullParameter(adNetworkName, "adNetworkName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        Intrinsics.checkNotNullParameter(error, "error");
        BannerCollapseManager.INSTANCE.getClass();
        new AdEventTracker().onAdShowFail(adNetworkName, screen, scriptName, error);
    }
}
