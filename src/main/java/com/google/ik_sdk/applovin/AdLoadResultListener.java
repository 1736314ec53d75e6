/*
 * Passes the result of one native-ad load to an AdLoadCallback that sits in a shared JobHolder. On
 * success, the raw result is cast to MaxLoadedNativeAd and turned into a loaded ad by the
 * adapter's createLoadedAd. That ad is stored in adHolder and forwarded with the scope and network
 * name. On failure, only the error is forwarded. Both paths clear the callback holder afterwards,
 * so a repeated report finds it empty and is dropped.
 */
package com.google.ik_sdk.applovin;

import kotlin.jvm.internal.Intrinsics;
import app.media.JobHolder;

import com.google.ik_sdk.listener.NativeAdCallback;
import com.google.ik_sdk.loader.AdLoadCallback;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoadResultListener implements NativeAdCallback {

    public final IKAdUnitDto adUnitDto;

    /**
     * Shared slot holding the waiting AdLoadCallback. A null value means no one is waiting, and
     * both handlers then skip the call.
     */
    public final JobHolder callbackHolder;

    /**
     * Shared slot that receives the built loaded ad, so the code that created this listener can
     * read it too.
     */
    public final JobHolder adHolder;

    public final AppLovinNativeAdapter repository;

    public final String adNetwork;

    public final int requestCode;

    public final CoroutineScope scope;

    public AdLoadResultListener(JobHolder adHolder, AppLovinNativeAdapter repository, int requestCode, IKAdUnitDto adUnitDto, JobHolder callbackHolder, CoroutineScope scope, String adNetwork) {
        this.adHolder = adHolder;
        this.repository = repository;
        this.requestCode = requestCode;
        this.adUnitDto = adUnitDto;
        this.callbackHolder = callbackHolder;
        this.scope = scope;
        this.adNetwork = adNetwork;
    }

    @Override
    public void onLoaded(Object result) {
        // The cast runs before the null check, so a result of another type throws
        // ClassCastException here.
        MaxLoadedNativeAd maxLoadedNativeAd = (MaxLoadedNativeAd) result;
        Intrinsics.checkNotNullParameter(maxLoadedNativeAd, "result");
        // The ad is stored in the holder first, and the callback then reads it back from the same
        // holder.
        this.adHolder.value = this.repository.createLoadedAd(this.requestCode, maxLoadedNativeAd, this.adUnitDto);
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.callbackHolder.value;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(this.repository, this.scope, (IKSdkBaseLoadedAd) this.adHolder.value, this.adNetwork);
        }
        // Clearing after dispatch makes the callback one-shot for this holder.
        this.callbackHolder.value = null;
    }

    @Override
    public void onLoadFailed(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLoadCallback adLoadCallback = (AdLoadCallback) this.callbackHolder.value;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFailed(this.repository, error, this.adNetwork);
        }
        // Cleared as in onLoaded, so a success arriving after a failure is not delivered.
        this.callbackHolder.value = null;
    }
}
