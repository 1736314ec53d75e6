/*
 * Adapts a network's load result for NativeAdController's single-ad load. The two-argument
 * callbacks log a message through the controller and then pass the ad or the error, together with
 * the network name, to an optional AdLoadCallback2. The no-argument onAdLoaded and the
 * one-argument onAdLoadFail are empty, so results arriving through those forms never reach the
 * listener.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class SingleAdLoadCallback implements AdLoadListener {
    public final NativeAdController loader;
    public final AdLoadCallback2 listener;

    public SingleAdLoadCallback(NativeAdController nativeAdController, AdLoadCallback2 adLoadCallback2) {
        this.loader = nativeAdController;
        this.listener = adLoadCallback2;
    }

    // A network's load reports through the two-argument forms, which carry the network's name.
    @Override
    public final void onAdLoaded() {
    }

    /**
     * Unlike the two-argument form, this does not null-check error.
     */
    @Override
    public final void onAdLoadFail(IKAdError error) {
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onLoadFail(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        // Logs through the controller first, so loader must be non-null or this throws before the
        // listener hears anything.
        this.loader.logMessage("loadSingleAd onAdFailedToLoad " + error);
        AdLoadCallback2 adLoadCallback2 = this.listener;
        if (adLoadCallback2 != null) {
            // The argument order flips here: the error comes first, then the network name.
            adLoadCallback2.onAdLoadFailed(error, adNetwork);
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        this.loader.logMessage("loadSingleAd onAdLoaded");
        AdLoadCallback2 adLoadCallback2 = this.listener;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoaded(ad, adNetwork);
        }
    }
}
