/*
 * Coroutine body that replaces the stored native config with the given DTO. It deletes the
 * existing rows, records the DTO with the current time in ConfigStore.gkConfig, then inserts the
 * DTO through the repository's DAO. It has no suspension point, so a single invokeSuspend call
 * does all three steps.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveNativeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the job is built and passed on by create, so every run saves this same DTO.
     */
    public final IKSdkNativeDto $nativeDto;
    public final AdConfigRepository this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveNativeJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveNativeJob(AdConfigRepository adConfigRepository, IKSdkNativeDto nativeDto, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adConfigRepository;
        this.$nativeDto = nativeDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNativeJob(this.this$0, this.$nativeDto, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Clearing first keeps earlier native rows from staying in the table alongside the new
        // one.
        this.this$0.dao.deleteAllSDKNative();
        IKSdkNativeDto nativeDto = this.$nativeDto;
        // Keeps the saved config in memory together with the time it was saved.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            ConfigStore.gkConfig = new Pair(Boxing.boxLong(currentTimeMillis), nativeDto);
        } catch (Throwable th) {
            // A throw here is dropped, so the insert below still runs even if the memory copy was
            // not updated.
            ResultKt.createFailure(th);
        }
        this.this$0.dao.insertSDKNative(this.$nativeDto);
        return Unit.INSTANCE;
    }
}
