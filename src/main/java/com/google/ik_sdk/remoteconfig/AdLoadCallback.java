/*
 * Receives ad load results on behalf of a FirstAdChecker, holding a ScreenAdListener callback.
 * onAdLoaded does nothing, and onAdLoadFail only rejects a null error with a NullPointerException
 * before returning.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.ScreenAdListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadCallback implements AdLoadListener {
    public ScreenAdListener callback;
    public final FirstAdChecker owner;

    public AdLoadCallback(FirstAdChecker firstAdChecker, ScreenAdListener callback) {
        this.owner = firstAdChecker;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
