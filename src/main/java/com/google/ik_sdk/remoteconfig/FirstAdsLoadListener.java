/*
 * Ad load callback tied to a FirstAdChecker. Both onAdLoaded and onAdLoadFail only call
 * checker.getClass(), whose one effect is a NullPointerException when checker is null; the error
 * argument is not read.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.ScreenAdListener;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class FirstAdsLoadListener implements AdLoadListener {
    public ScreenAdListener screenAdListener;
    public final FirstAdChecker checker;
    public FirstAdsLoadListener(FirstAdChecker firstAdChecker, ScreenAdListener screenAdListener) {
        this.checker = firstAdChecker;
    }
    @Override
    public final void onAdLoadFail(IKAdError error) {
        this.checker.getClass();
    }
    @Override
    public final void onAdLoaded() {
        this.checker.getClass();
    }
}
