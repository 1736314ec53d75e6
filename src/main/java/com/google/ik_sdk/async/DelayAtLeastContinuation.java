/*
 * Coroutine block that computes a delay value without suspending: a zero $minDelay is replaced by
 * $fallbackDelay, and the result is never below $maxDelay. invoke creates a fresh copy bound to
 * the given continuation through create and runs it at once, returning the boxed Long.
 */
package com.google.ik_sdk.async;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class DelayAtLeastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $minDelay;
    public final long $fallbackDelay;
    public final long $maxDelay;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayAtLeastContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the block was resumed with a failure.
        ResultKt.throwOnFailure(result);
        // Example: minDelay 0, fallbackDelay 3000 and maxDelay 5000 give delay 3000, then max
        // returns 5000; minDelay 7000 gives 7000.
        long delay = this.$minDelay == 0 ? this.$fallbackDelay : this.$minDelay;
        return Boxing.boxLong(Math.max(this.$maxDelay, delay));
    }

    public DelayAtLeastContinuation(long minDelay, long fallbackDelay, long maxDelay, Continuation continuation) {
        super(2, continuation);
        this.$minDelay = minDelay;
        this.$fallbackDelay = fallbackDelay;
        this.$maxDelay = maxDelay;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DelayAtLeastContinuation(this.$minDelay, this.$fallbackDelay, this.$maxDelay, continuation);
    }
}
