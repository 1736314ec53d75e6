/*
 * Ad load callback tied to a FirstAdChecker; onAdLoaded and onAdLoadFail only call
 * checker.getClass(), whose one effect is a NullPointerException when checker is null.
 */
package com.google.ik_sdk.remoteconfig;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class ControllerAdLoadListenerA implements AdLoadListener {
    public final FirstAdChecker checker;
    public ControllerAdLoadListenerA(FirstAdChecker firstAdChecker) {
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
