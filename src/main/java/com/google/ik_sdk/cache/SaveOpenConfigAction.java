/*
 * Replaces the stored open config. It deletes all rows through the dao, then sets
 * ConfigStore.openConfig to the current time in milliseconds paired with the DTO, then inserts the
 * DTO. For a moment the in-memory slot already holds the new value while the table is empty. An
 * exception in the cache update is swallowed, and exceptions from the dao calls reach the caller.
 */
package com.google.ik_sdk.cache;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

import kotlinx.coroutines.CoroutineScope;

public final class SaveOpenConfigAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IKSdkProdOpenDto $config;
    public final AdConfigRepository this$0;

    public SaveOpenConfigAction(AdConfigRepository repository, IKSdkProdOpenDto dto, Continuation continuation) {
        super(2, continuation);
        this.this$0 = repository;
        this.$config = dto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveOpenConfigAction(this.this$0, this.$config, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is not used; a fresh instance with the same repository and DTO is
        // created and run at once.
        return ((SaveOpenConfigAction) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Clearing the table before the insert means no older open config survives alongside the
        // new one.
        this.this$0.dao.deleteAllSDKConfigOpen();
        IKSdkProdOpenDto dto = this.$config;
        try {
            Result.Companion companion = Result.Companion;
            long currentTimeMillis = System.currentTimeMillis();
            Pair entry = new Pair(Boxing.boxLong(currentTimeMillis), dto);
            // The Pair was constructed just above, so this null check cannot fail.
            Intrinsics.checkNotNullParameter(entry, "<set-?>");
            ConfigStore.openConfig = entry;
            Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        this.this$0.dao.insertConfigOpen(this.$config);
        return Unit.INSTANCE;
    }
}
