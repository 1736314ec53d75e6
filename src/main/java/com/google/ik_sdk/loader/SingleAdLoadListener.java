/*
 * Receives one network's load outcome for AdLoader3, logs it through the loader and, on success,
 * stores the ad with addLoadedAd. It then forwards the outcome to the AdLoadCallback2 held in the
 * JobHolder's value and clears that value, so the callback is told at most once. The one-argument
 * listener methods are empty here.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;
import app.media.JobHolder;

import com.google.ik_sdk.listener.AdLoadCallback2;
import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

public final class SingleAdLoadListener implements AdLoadListener {
    public final JobHolder callback;
    public final AdLoader3 loader;

    public SingleAdLoadListener(AdLoader3 adLoader3, JobHolder jobHolder) {
        this.loader = adLoader3;
        this.callback = jobHolder;
    }

    // A network's load reports through the two-argument forms, which carry the network's name.
    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
    }

    @Override
    public void onAdLoaded(String str, IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        this.loader.logMessage("loadSingleAd onAdLoaded");
        // The ad is stored before the callback runs, so code reacting to the callback can find it.
        this.loader.addLoadedAd(iKSdkBaseLoadedAd);
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.callback.value;
        if (adLoadCallback2 != null) {
            // Null is passed in place of the ad, so the callback learns only that a load succeeded
            // and on which network.
            adLoadCallback2.onAdLoaded(null, str);
        }
        // Clearing makes the callback one-shot. A later success still logs and stores its ad but
        // finds no callback to notify.
        this.callback.value = null;
    }

    @Override
    public void onLoadFail(String str, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(str, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        this.loader.logMessage("loadSingleAd onAdFailedToLoad " + iKAdError);
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.callback.value;
        if (adLoadCallback2 != null) {
            adLoadCallback2.onAdLoadFailed(iKAdError, str);
        }
        // Cleared after a failure as well, so a success that arrives later no longer notifies the
        // callback.
        this.callback.value = null;
    }
}
