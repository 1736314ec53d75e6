/*
 * Coroutine body that signals a BillingCallback that billing is ready by calling onReady. It keeps
 * only the callback and returns Unit once that call comes back.
 */
package com.google.ik_sdk.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class StartBillingAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final BillingCallback callback;

    public StartBillingAction(BillingCallback billingCallback, Continuation type) {
        super(2, type);
        this.callback = billingCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it at once, resuming
        // with Unit.
        return ((StartBillingAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartBillingAction(callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine resumed with a failure, that failure is rethrown and onReady is not
        // called.
        ResultKt.throwOnFailure(obj);
        // For a BillingStarter this starts the purchase flow, so it runs on whatever thread runs
        // this coroutine.
        callback.onReady();
        return Unit.INSTANCE;
    }
}
