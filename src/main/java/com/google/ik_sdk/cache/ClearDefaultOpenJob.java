/*
 * Coroutine body that resets the cached default open config. It first overwrites the in-memory
 * ConfigStore.defaultConfig pair, then deletes every default-open row through the repository's
 * DAO. It has no suspension point, so a single invokeSuspend call does all the work.
 */
package com.google.ik_sdk.cache;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearDefaultOpenJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdConfigRepository this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a fresh job through create and runs it with Unit as the resume value,
        // so no state carries over between runs.
        return ((ClearDefaultOpenJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClearDefaultOpenJob(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adConfigRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearDefaultOpenJob(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The timestamp slot becomes 0 and the list becomes empty before the table is cleared.
        ConfigStore.defaultConfig = new Pair(Boxing.boxLong(0L), CollectionsKt.emptyList());
        this.this$0.dao.deleteAllDefaultOpen();
        return Unit.INSTANCE;
    }
}
