/*
 * A coroutine body that registers a ScopeCancelObserver, built from the AdSession and the same
 * Lifecycle, on the given lifecycle. It never waits: each invoke creates a fresh instance bound to
 * the caller's continuation and runs it immediately, returning Unit.
 */
package com.google.ik_sdk.inter;

import androidx.lifecycle.Lifecycle;

import app.media.AdSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for lifecycle observer setup.
 */
public final class LifecycleObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Lifecycle lifecycle;
    public final AdSession adCache;

    public LifecycleObserverCoroutine(Lifecycle lifecycle, AdSession adCache, Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.adCache = adCache;
    }

    public final Object invoke(Object var1, Object var2) {
        return ((LifecycleObserverCoroutine) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object value, Continuation completion) {
        LifecycleObserverCoroutine coroutine = new LifecycleObserverCoroutine(lifecycle, adCache, completion);
        return (Continuation) coroutine;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, before the observer is added, so no observer is
        // registered in that case.
        ResultKt.throwOnFailure($result);
        final Lifecycle lifecycle = this.lifecycle;
        // androidx's LifecycleRegistry requires addObserver to be called on the main thread, so
        // the dispatcher that launches this coroutine matters.
        lifecycle.addObserver(new ScopeCancelObserver(adCache, lifecycle));
        return Unit.INSTANCE;
    }
}
