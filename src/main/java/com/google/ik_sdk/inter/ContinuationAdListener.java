/*
 * Counts the outcomes of parallel ad loads and wakes a waiting coroutine. Each callback bumps
 * either the shared loaded or the shared failed counter, logs through DebugLog, and then resumes
 * the shared continuation with Unit if it is still active. Several listeners can share the same
 * counters and continuation, so the first callback to arrive resumes the waiter and later
 * callbacks only count.
 */
package com.google.ik_sdk.inter;

import kotlin.jvm.internal.Intrinsics;
import app.media.Results.Result;
import kotlin.Unit;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Helper listener to track completion of parallel ad loading.
 */
public final class ContinuationAdListener implements AdLoadListener {

    /** Shared counters and continuation */
    public final AtomicInteger loadedCount;
    public final CancellableContinuation continuation;
    public final AtomicInteger failedCount;

    public ContinuationAdListener(AtomicInteger loadedCount,
            CancellableContinuationImpl continuation, AtomicInteger failedCount) {
        this.loadedCount = loadedCount;
        this.continuation = continuation;
        this.failedCount = failedCount;
    }

    @Override

    public void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        DebugLog.logWhenEnabled("InterController_", new LoadFailedErrorMessage(error));
        // The count is taken before the resume, so a waiter that reads the counters after waking
        // already sees this failure.
        failedCount.incrementAndGet();
        // Resume only while the continuation is still active
        if (this.continuation.isActive()) {
            final CancellableContinuation local = this.continuation;
            Result.Companion companion = Result.Companion;
            // Even a failure resumes with success; the waiter tells outcomes apart only through
            // the two counters.
            local.resumeWith(Result.success(Unit.INSTANCE));
        }
    }

    @Override
    public void onAdLoaded() {
        DebugLog.logWhenEnabled("InterController_",  LoadFirstAdLoadedMessage.instance);
        loadedCount.incrementAndGet();
        // Resume only while the continuation is still active
        if (this.continuation.isActive()) {
            final CancellableContinuation local = this.continuation;
            Result.Companion companion = Result.Companion;
            local.resumeWith(Result.success(Unit.INSTANCE));
        }
    }
}
