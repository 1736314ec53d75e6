/*
 * Relays show-time events of an app-open ad to an AdEventListener and to two one-shot callbacks.
 * Shown and clicked events report the owner's ad format, the placement id, a "show__" priority tag
 * and the ad's uuid. Dismissal runs the Function0 in onAdClosedCallback. Show failure runs the
 * ValueCallback in onAdFailedCallback with null. Each one-shot path then empties its holder, so a
 * second dismissal or failure does nothing. Impression and opened events only check their argument
 * for null.
 */
package com.google.ik_sdk.applovin;

import kotlin.jvm.internal.Intrinsics;
import app.media.JobHolder;
import app.media.ValueCallback;

import com.google.ik_sdk.listener.AdCallback;
import com.google.ik_sdk.listener.AdEventListener;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlin.jvm.functions.Function0;

public final class AdShowCallbackHandler implements AdCallback {

    /**
     * Slot for the failure callback. It is emptied after its first use.
     */
    public final JobHolder onAdFailedCallback;

    public final String placementId;

    /**
     * Slot for the close callback. It is emptied after its first use.
     */
    public final JobHolder onAdClosedCallback;

    public final IKSdkBaseLoadedAd loadedAd;

    public final AppOpenAdSession owner;

    public final AdEventListener listener;

    public AdShowCallbackHandler(IKSdkBaseLoadedAd baseLoadedAd, AdEventListener listenerLocal, AppOpenAdSession appOpenAdSessio, String placementIdLocal, JobHolder onAdClosedCallbackLocal, JobHolder onAdFailedCallbackLocal) {
        this.listener = listenerLocal;
        this.owner = appOpenAdSessio;
        this.placementId = placementIdLocal;
        this.loadedAd = baseLoadedAd;
        this.onAdClosedCallback = onAdClosedCallbackLocal;
        this.onAdFailedCallback = onAdFailedCallbackLocal;
    }

    @Override
    public void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Function0 interstitialAdAdapter = (Function0) this.onAdClosedCallback.value;
        if (interstitialAdAdapter != null) {
            interstitialAdAdapter.invoke();
        }
        this.onAdClosedCallback.value = null;
    }

    @Override
    public void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdShowed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The tag joins "show__" with the ad's priority, so a priority of 2 gives "show__2".
        // Clicks use the same format.
        this.listener.onAdShowed(AppOpenAdSession.getAdFormat(this.owner), this.placementId, "show__" + this.loadedAd.getAdPriority(), this.loadedAd.getUuid());
    }

    @Override
    public void onAdOpened(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.listener.onAdClicked(AppOpenAdSession.getAdFormat(this.owner), this.placementId, "show__" + this.loadedAd.getAdPriority(), this.loadedAd.getUuid());
    }

    @Override
    public void onAdShowFailed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        ValueCallback onAdFailed = (ValueCallback) this.onAdFailedCallback.value;
        if (onAdFailed != null) {
            // The failure callback receives no error details, only null.
            onAdFailed.invoke(null);
        }
        this.onAdFailedCallback.value = null;
    }
}
