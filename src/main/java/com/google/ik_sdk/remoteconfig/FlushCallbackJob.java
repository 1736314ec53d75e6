/*
 * Coroutine body that hands RemoteConfigManager.remoteConfigData to the registered
 * RemoteConfigManager.listener. create and invoke build a fresh instance per launch. invokeSuspend
 * reads both statics when it runs, so the listener gets whatever data is set at that moment, not
 * when the job was created.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.RemoteConfigCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FlushCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public FlushCallbackJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushCallbackJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        RemoteConfigCallback remoteConfigListener = RemoteConfigManager.listener;
        // With no listener registered nothing is delivered and the body returns null instead of
        // Unit.
        if (remoteConfigListener != null) {
            remoteConfigListener.onResult(RemoteConfigManager.remoteConfigData);
            return Unit.INSTANCE;
        }
        return null;
    }
}
