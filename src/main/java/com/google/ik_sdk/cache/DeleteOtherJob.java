/*
 * Coroutine body that clears the other-config rows by calling deleteAllOther on the repository's
 * DAO, then completes with Unit. It has no suspension point, so a single invokeSuspend call does
 * the whole job.
 */
package com.google.ik_sdk.cache;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteOtherJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdConfigRepository this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is not used. create copies only the repository into a new job, which
        // then runs with Unit as its resume value.
        return ((DeleteOtherJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DeleteOtherJob(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adConfigRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteOtherJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.this$0.dao.deleteAllOther();
        return Unit.INSTANCE;
    }
}
