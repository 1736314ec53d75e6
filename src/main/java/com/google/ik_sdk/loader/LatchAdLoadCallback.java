/*
 * Turns load callbacks into a signal on a CountDownLatch that a waiter such as LatchAwaiter can
 * block on, while a shared AtomicBoolean records whether the load counts as a success. Each
 * callback counts the latch down exactly once, whether the load succeeded or failed.
 */
package com.google.ik_sdk.loader;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LatchAdLoadCallback implements AdLoadListener {
    public final CountDownLatch latch;
    public final AtomicBoolean loaded;

    public LatchAdLoadCallback(AtomicBoolean atomicBoolean, CountDownLatch countDownLatch) {
        this.loaded = atomicBoolean;
        this.latch = countDownLatch;
    }

    @Override
    public void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }

    @Override
    public void onAdLoadFail(IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // READY_CURRENT_AD means an ad is already available, so it is recorded as loaded. Other
        // failures leave the flag unchanged rather than resetting it to false.
        if (iKAdError.getCode() == IKSdkErrorCode.READY_CURRENT_AD.getCode()) {
            this.loaded.set(true);
        }
        // The countdown happens on every failure path, so a waiter is released even when nothing
        // loads.
        this.latch.countDown();
    }
}
