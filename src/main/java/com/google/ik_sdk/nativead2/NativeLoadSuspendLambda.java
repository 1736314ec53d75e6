/*
 * When run, starts a backup load on AdLoaderHelper.adLoader and returns Unit at once, so the
 * coroutine finishes in one step. invoke builds a fresh instance bound to the given continuation
 * through create and runs its body. The CoroutineScope argument is never used.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.loader.AdLoader2;
import com.google.ik_sdk.listener.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts a native preload on the native loader's own scope. It wraps the listener so
 * that both outcomes get logged.
 */
public final class NativeLoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadListener listener;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NativeLoadSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspended marker is fetched but never compared, because the body has no suspension
        // point.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine was resumed with a failure, before any load starts.
        ResultKt.throwOnFailure(result);
        AdLoader2 loader = AdLoaderHelper.adLoader;
        CoroutineScope scope = loader.getScope();
        loader.loadBackup(new LoggingNativeAdListener(listener), scope);
        return Unit.INSTANCE;
    }

    public NativeLoadSuspendLambda(AdLoadListener adLoadListener, Continuation continuation) {
        super(2, continuation);
        this.listener = adLoadListener;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each coroutine start gets its own instance carrying the same listener; the scope
        // argument is dropped.
        return new NativeLoadSuspendLambda(listener, continuation);
    }
}
