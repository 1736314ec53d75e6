/*
 * Coroutine body that delivers an AdRequestHelper to the VastPlayer listener's onResult and
 * finishes without suspending.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ShowFullScreenAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRequestHelper helper;
    public final VastPlayer owner;

    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy through create for each launch and runs it with Unit, so the same
        // owner and helper can be delivered more than once.
        return ((ShowFullScreenAdContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowFullScreenAdContinuation(VastPlayer owner, AdRequestHelper helper, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.helper = helper;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFullScreenAdContinuation(owner, helper, continuation);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown, and the listener is not called.
        ResultKt.throwOnFailure(result);
        // owner.listener is read when the body runs, so whichever listener is in place at that
        // moment receives the helper.
        owner.listener.onResult(helper);
        return Unit.INSTANCE;
    }
}
