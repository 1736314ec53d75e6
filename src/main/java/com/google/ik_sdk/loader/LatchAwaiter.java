/*
 * A coroutine body that waits on the captured CountDownLatch until its count reaches zero, then
 * completes with Unit. invoke builds a fresh copy bound to the continuation and runs invokeSuspend
 * directly. The wait blocks the thread it runs on instead of suspending the coroutine, so that
 * thread stays occupied until the latch opens.
 */
package com.google.ik_sdk.loader;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.concurrent.CountDownLatch;

import kotlinx.coroutines.CoroutineScope;

public final class LatchAwaiter extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final CountDownLatch $latch;

    public LatchAwaiter(CountDownLatch countDownLatch, Continuation continuation) {
        super(2, continuation);
        this.$latch = countDownLatch;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new LatchAwaiter(this.$latch, continuation);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((LatchAwaiter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            // Returns immediately if the count is already zero, and throws InterruptedException if
            // the waiting thread is interrupted.
            this.$latch.await();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // rethrow lets a checked exception such as InterruptedException leave invokeSuspend,
            // which declares none.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at runtime, so the original Throwable is thrown unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw.
        throw (T) thrown;
    }
}
