/*
 * Wraps a one-argument suspend loader so that, run in a coroutine scope, it yields the loader's
 * value paired with the time the load finished. invoke builds a fresh copy bound to the caller's
 * continuation and starts it. invokeSuspend is a two-state machine on label: it either finishes in
 * one pass or returns the suspension marker and completes when resumed.
 */
package com.google.ik_sdk.cache;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs a config loader and returns its value stamped with the load time, the shape of a
 * ConfigStore slot.
 */
public final class LoadConfigAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair>, Object> {
    public final Pair cache;
    public final Function1 loader;
    private int label;

    public LoadConfigAction(Pair cache, Function1 loader, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
        this.loader = loader;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadConfigAction(this.cache, this.loader, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Pair> continuation) {
        return ((LoadConfigAction) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Label moves to 1 before the loader runs, so a resume after suspension takes the else
            // branch and never calls the loader a second time.
            this.label = 1;
            result = this.loader.invoke(this);
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // The time comes first and is read after the load. A loader yielding config C while the
        // clock reads 5000 ms gives Pair(5000, C).
        return new Pair(System.currentTimeMillis(), result);
    }
}
