/*
 * Coroutine body that starts a backup ad load on the shared AdLoader2 in that loader's own scope,
 * wrapping the caller's listener so that failures are logged. invoke builds a fresh instance
 * through create and runs it at once with Unit. The body never suspends and returns Unit as soon
 * as loadBackup has been called.
 */
package com.google.ik_sdk.nativead2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.ik_sdk.loader.AdLoader2;
import com.google.ik_sdk.listener.AdLoadListener;

import kotlinx.coroutines.CoroutineScope;

public final class BackupLoadRegistrar extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdLoadListener listener;

    public BackupLoadRegistrar(AdLoadListener listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any load is started.
        ResultKt.throwOnFailure(obj);
        AdLoader2 adLoader = AdLoaderHelper.adLoader;
        // create discards its scope argument, so the load always runs in the loader's scope rather
        // than the scope given to invoke.
        CoroutineScope scope = adLoader.getScope();
        adLoader.loadBackup(new BackupLoadLoggingListener(this.listener), scope);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackupLoadRegistrar) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupLoadRegistrar(listener, continuation);
    }
}
