/*
 * Coroutine body that replaces the stored banner-inline config with the given DTO. It deletes the
 * existing rows, records the DTO with the current time in ConfigStore.adFormatConfig, then inserts
 * the DTO through the repository's DAO. It has no suspension point, so a single invokeSuspend call
 * does all three steps.
 */
package com.google.ik_sdk.cache;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveBannerInlineJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured when the job is built and passed on by create, so every run saves this same DTO.
     */
    public final IKSdkBannerInlineDto $bannerInlineDto;
    public final AdConfigRepository this$0;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveBannerInlineJob) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveBannerInlineJob(AdConfigRepository adConfigRepository, IKSdkBannerInlineDto bannerInlineDto, Continuation continuation) {
        super(2, continuation);
        this.this$0 = adConfigRepository;
        this.$bannerInlineDto = bannerInlineDto;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBannerInlineJob(this.this$0, this.$bannerInlineDto, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Clearing first keeps earlier banner-inline rows from staying in the table alongside the
        // new one.
        this.this$0.dao.deleteAllSDKBannerInline();
        IKSdkBannerInlineDto bannerInlineDto = this.$bannerInlineDto;
        // Keeps the saved config in memory together with the time it was saved.
        try {
            long currentTimeMillis = System.currentTimeMillis();
            ConfigStore.adFormatConfig = new Pair(Boxing.boxLong(currentTimeMillis), bannerInlineDto);
        } catch (Throwable th) {
            // A throw here is dropped, so the insert below still runs even if the memory copy was
            // not updated.
            ResultKt.createFailure(th);
        }
        this.this$0.dao.insertSDKBannerInline(this.$bannerInlineDto);
        return Unit.INSTANCE;
    }
}
