/*
 * Bridges an ad load callback into a suspended coroutine. Each outcome increments one of two
 * caller-supplied AtomicIntegers, logs under the "AppOpenController_" tag, then resumes the
 * waiting continuation with Unit. Success and failure both resume normally, so the waiter learns
 * the outcome only from the counters. Because the counters come from outside, several listeners
 * can tally into the same pair.
 */
package com.google.ik_sdk.appopen;

import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.lifecycle.DebugLog;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CancellableContinuation;

public final class AppOpenLoadListener implements AdLoadListener {
    public final AtomicInteger loadedCount;
    public final CancellableContinuation continuation;
    public final AtomicInteger failedCount;

    public AppOpenLoadListener(AtomicInteger atomicInteger, CancellableContinuation cancellableContinuation, AtomicInteger atomicInteger2) {
        this.loadedCount = atomicInteger;
        this.continuation = cancellableContinuation;
        this.failedCount = atomicInteger2;
    }

    @Override // com.google.ik_sdk.core.AdLoadListener
    public final void onAdLoaded() {
        DebugLog.logWhenEnabled("AppOpenController_", LoadFirstAdLoadedLog.INSTANCE);
        this.loadedCount.incrementAndGet();
        // The isActive guard skips resuming a continuation that was already resumed or cancelled,
        // since a second resume of a resumed continuation throws IllegalStateException; the
        // counter is bumped before the check, so every callback is still counted.
        if (this.continuation.isActive()) {
            CancellableContinuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Results.Result.constructorImpl(Unit.INSTANCE));
        }
    }

    @Override // com.google.ik_sdk.core.AdLoadListener
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error throws here, before anything is logged or counted.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        DebugLog.logWhenEnabled("AppOpenController_", new LoadFirstAdFailLog(iKAdError));
        this.failedCount.incrementAndGet();
        if (this.continuation.isActive()) {
            CancellableContinuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Results.Result.constructorImpl(Unit.INSTANCE));
        }
    }
}
