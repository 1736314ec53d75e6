/*
 * Coroutine body that passes an AdSource to the VastPlayer listener's onResult and finishes
 * without suspending.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ShowWrappedAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSource source;
    public final VastPlayer owner;

    public Object invoke(Object obj, Object obj2) {
        // Each call clones the body through create with the same owner and source, then runs it
        // with Unit as the input.
        return ((ShowWrappedAdContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowWrappedAdContinuation(VastPlayer owner, AdSource source, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.source = source;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowWrappedAdContinuation(owner, source, continuation);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed result holds a failure, it is rethrown here and the source is never
        // delivered.
        ResultKt.throwOnFailure(result);
        // owner.listener is read at run time, so a listener swapped in before the body runs is the
        // one that receives the source.
        owner.listener.onResult(source);
        return Unit.INSTANCE;
    }
}
