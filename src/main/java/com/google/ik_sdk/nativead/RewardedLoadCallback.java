/*
 * Receives the outcome of one rewarded ad load and passes it to the AdLoadCallback held in
 * failListener. On success it first wraps the ad through the owning loader and stores it in
 * successHolder. Both paths log through the owner and then clear failListener. Clearing it means a
 * second outcome cannot reach the same listener again.
 */
package com.google.ik_sdk.nativead;

import app.media.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.ik_sdk.loader.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class RewardedLoadCallback
        extends RewardedAdLoadCallback {

    public final RewardedAdLoader owner;
    /**
     * Holder for the AdLoadCallback used for both success and failure; a null value means there is
     * no one left to notify.
     */
    public final JobHolder failListener;
    public final String adUnitId;
    /**
     * Receives the wrapped loaded ad, so code sharing this holder can read it after the callback
     * has run.
     */
    public final JobHolder successHolder;
    public final int requestId;
    public final IKAdUnitDto adUnit;
    public final CoroutineScope scope;

    public RewardedLoadCallback(RewardedAdLoader rewardedAdLoader, JobHolder failListener, String adUnitId, JobHolder successHolder, int requestId, IKAdUnitDto adUnit, CoroutineScope coroutineScope) {
        this.owner = rewardedAdLoader;
        this.failListener = failListener;
        this.adUnitId = adUnitId;
        this.successHolder = successHolder;
        this.requestId = requestId;
        this.adUnit = adUnit;
        this.scope = coroutineScope;
    }

    /**
     * A null error makes the Kotlin check throw before anything is logged or reported.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        this.owner.logMessage("loadCoreAd onAdFailedToLoad, " + p0);
        AdLoadCallback l = (AdLoadCallback) this.failListener.value;
        if (l != null) {
            // The error is wrapped in IKAdError and reported with this loader and the ad unit id.
            l.onAdLoadFailed(this.owner, new IKAdError(p0), this.adUnitId);
        }
        // Cleared after reporting so any later outcome finds no listener.
        this.failListener.value = null;
    }

    @Override
    public final void onAdLoaded(Object o) {
        // The cast throws ClassCastException if the loaded object is not a RewardedAd.
        RewardedAd p0 = (RewardedAd) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdLoaded(p0);
        this.owner.logMessage("loadCoreAd onAdLoaded");
        // The ad is wrapped and stored before the listener runs, so the holder already holds it
        // when the listener reads it.
        this.successHolder.value = this.owner.createLoadedAd(this.requestId, p0, this.adUnit);
        AdLoadCallback l = (AdLoadCallback) this.failListener.value;
        if (l != null) {
            // The listener gets the coroutine scope along with the wrapped ad.
            l.onAdLoaded(this.owner, this.scope, (IKSdkBaseLoadedAd) this.successHolder.value, this.adUnitId);
        }
        // Cleared even when no listener was set, so the holder is null after every outcome.
        this.failListener.value = null;
    }

}
