/*
 * Coroutine body that resolves the app-open ad adapter configuration. If AdCache.openAdapter is
 * still unset, it loads an IKAdapterDto from SDKDataHolder under a fixed string key and stores it
 * there, keeping null when loading throws. The backup bundle's open adapter wins only when its
 * single ad unit carries a non-blank id; otherwise the cached value is returned. The body
 * completes without suspending, and its result may be null when neither source yields an adapter.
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

public final class FetchOpenAdDto extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per call means the only state shared across calls is in AdCache.
        return new FetchOpenAdDto((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdCache.openAdapter;
        String adUnitId = null;
        // The cache is filled lazily, so after the first successful load the SDKDataHolder lookup
        // is skipped.
        if (iKAdapterDto == null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Result.of((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhtjKm5Yn9OO7YM9XrsPBXcawR2DKBo7oEuV8pi+eZs6RAx1Fakw3rJ34Rnpy0gqHhqs77ElpNUqhTawSO0BOrdXQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=", IKAdapterDto.class));
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                result = Result.of(ResultKt.createFailure(throwable));
            }
            // Example: a thrown exception gives a failure and stores null; a returned adapter is
            // stored and reused on later calls.
            AdCache.openAdapter = (IKAdapterDto) (Result.isFailure(result) ? null : result);
        }
        IKSdkBackupAdDto backupAd = AdCache.backupAd;
        if (backupAd != null) {
            IKAdapterDto open = backupAd.getOpen();
            if (open != null) {
                IKAdUnitDto single = open.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // The backup adapter is used only when it carries an ad unit id
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return AdCache.openAdapter;
        }
        // The backup bundle is read again here. Example: with an id of "o1", the backup open
        // adapter is returned unless getOpen() now gives null, in which case the cached adapter is
        // returned.
        IKSdkBackupAdDto currentBackupAd = AdCache.backupAd;
        if (currentBackupAd != null) {
            IKAdapterDto backupOpen = currentBackupAd.getOpen();
            if (backupOpen != null) {
                return backupOpen;
            }
        }
        return AdCache.openAdapter;
    }

    public FetchOpenAdDto(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchOpenAdDto(continuation);
    }
}
