/*
 * Turns an asynchronous load result into state a waiting thread can read: each callback records
 * success or failure in the shared AtomicBoolean, then counts down the shared latch.
 */
package com.google.ik_sdk.nativead2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LoadResultLatchListener implements AdLoadListener {
    public final AtomicBoolean loaded;
    public final CountDownLatch latch;

    public LoadResultLatchListener(AtomicBoolean loaded, CountDownLatch latch) {
        super();
        this.loaded = loaded;
        this.latch = latch;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The flag is set before countDown, and CountDownLatch guarantees that a thread returning
        // from await sees this write.
        this.loaded.set(false);
        this.latch.countDown();
    }

    @Override
    public final void onAdLoaded() {
        this.loaded.set(true);
        this.latch.countDown();
    }
}
