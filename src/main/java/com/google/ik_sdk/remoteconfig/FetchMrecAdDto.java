/*
 * Coroutine body that picks the MREC adapter configuration. On first use it loads an IKAdapterDto
 * from SDKDataHolder under an empty key and caches it in AdCache.mrecAdapter, storing null if the
 * load throws. It then prefers the MREC adapter of AdCache.backupAd when that backup has a
 * non-blank single ad unit id, and otherwise returns the cached adapter. Nothing suspends, so one
 * call gives the result, which may be null.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.media.Results.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.core.SDKDataHolder;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class FetchMrecAdDto extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance and runs it directly, so no state carries over between
        // calls.
        return new FetchMrecAdDto((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any cache is touched.
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdCache.mrecAdapter;
        String adUnitId = null;
        // The lookup runs only while the cache is null; a failed load leaves it null, so the next
        // call tries again.
        if (iKAdapterDto == null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Result.of((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("", IKAdapterDto.class));
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                result = Result.of(ResultKt.createFailure(throwable));
            }
            // Example: if getObjectSdk throws, result is a failure and null is cached. If it
            // returns null, null is cached too.
            AdCache.mrecAdapter = (IKAdapterDto) (Result.isFailure(result) ? null : result);
        }
        IKSdkBackupAdDto backupAd = AdCache.backupAd;
        if (backupAd != null) {
            IKAdapterDto mrec = backupAd.getMrec();
            if (mrec != null) {
                IKAdUnitDto single = mrec.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // The backup adapter is used only when it carries an ad unit id
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return AdCache.mrecAdapter;
        }
        // Example: a backup MREC with ad unit id "abc" returns the backup adapter, while an id of
        // "  " ends at the cached adapter above.
        IKSdkBackupAdDto currentBackupAd = AdCache.backupAd;
        if (currentBackupAd != null) {
            IKAdapterDto backupMrec = currentBackupAd.getMrec();
            if (backupMrec != null) {
                return backupMrec;
            }
        }
        return AdCache.mrecAdapter;
    }

    public FetchMrecAdDto(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchMrecAdDto(continuation);
    }
}
