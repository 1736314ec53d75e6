/*
 * Two-argument suspend block, taking a coroutine scope and a continuation, that returns the
 * repository dao's getOtherDto result. It does not suspend, and its shape fits a builder such as
 * withContext or launch.
 */
package com.google.ik_sdk.cache;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class GetOtherDtoAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdConfigRepository this$0;

    public GetOtherDtoAction(AdConfigRepository repository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetOtherDtoAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is cast but unused. A new instance is created for each call and run
        // at once with Unit as the starting value.
        return ((GetOtherDtoAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, so the dao read runs only on success.
        ResultKt.throwOnFailure(obj);
        return this.this$0.dao.getOtherDto();
    }
}
