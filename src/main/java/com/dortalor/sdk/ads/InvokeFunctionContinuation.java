/*
 * Coroutine body that runs a stored no-argument function once and finishes without suspending.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeFunctionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 function;

    public Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh copy through create and runs it with Unit, so the same
        // function can be launched repeatedly.
        return ((InvokeFunctionContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public InvokeFunctionContinuation(Function0 function, Continuation continuation) {
        super(2, continuation);
        this.function = function;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeFunctionContinuation(function, continuation);
    }

    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows before the function runs if the resumed result holds a failure.
        ResultKt.throwOnFailure(result);
        // The function's return value is discarded; the body always completes with Unit.
        function.invoke();
        return Unit.INSTANCE;
    }
}
