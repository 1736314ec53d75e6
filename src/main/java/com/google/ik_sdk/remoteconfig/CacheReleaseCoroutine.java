/*
 * Coroutine body that passes RemoteConfigManager.remoteConfigData to RemoteConfigManager.listener
 * when a listener is set. It has no suspension points, so a single invokeSuspend call runs it to
 * the end.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import app.media.RemoteConfigCallback;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

public final class CacheReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public CacheReleaseCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override // app.media.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new CacheReleaseCoroutine(continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored. Each call makes a fresh instance and runs it at once with
        // Unit as the resume value.
        return new CacheReleaseCoroutine((Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.media.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If obj carries a failure, the exception is rethrown here, before the listener is
        // touched.
        ResultKt.throwOnFailure(obj);
        // Both statics are read when the body runs, not when the coroutine is created. With no
        // listener, the result is null instead of Unit.
        RemoteConfigCallback callback = RemoteConfigManager.listener;
        if (callback != null) {
            callback.onResult(RemoteConfigManager.remoteConfigData);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
