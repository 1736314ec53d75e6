/*
 * Coroutine body of arity two that, when run, asks the AdLoaderManager loader to load a backup ad
 * with the captured AdLoadListener. It never suspends and returns Unit right after the loadBackup
 * call.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import com.google.ik_sdk.listener.AdLoadListener;
import com.google.ik_sdk.loader.AdLoader2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that starts AdLoaderManager.loadBackup with the captured listener.
 */
public final class LoadAdSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AdLoadListener listener;

    public LoadAdSuspendBlock(AdLoadListener adLoadListener, Continuation continuation) {
        super(2, continuation);
        this.listener = adLoadListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once with
        // Unit.
        return ((LoadAdSuspendBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown here, before loadBackup can start.
        ResultKt.throwOnFailure(obj);
        // Uses the loader's own scope rather than the invoking one, and finishes as soon as
        // loadBackup returns.
        AdLoader2 adLoader2 = AdLoaderManager.INSTANCE;
        adLoader2.loadBackup(this.listener, adLoader2.getScope());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument obj is ignored; only the listener is carried over.
        return new LoadAdSuspendBlock(this.listener, continuation);
    }
}
