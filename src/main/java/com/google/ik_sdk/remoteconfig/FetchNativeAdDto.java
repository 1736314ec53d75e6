/*
 * Coroutine body that picks the native ad adapter configuration. While AdCache.nativeAdapter is
 * null, it asks SDKDataHolder for an IKAdapterDto stored under a fixed string key and caches the
 * result, or null if the lookup throws. It then reads the single ad unit of the backup bundle's
 * native adapter. It returns that backup adapter only when the ad unit id is non-blank, and
 * otherwise falls back to the cached adapter. Nothing suspends, so one invokeSuspend call gives
 * the result, which may be null.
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

public final class FetchNativeAdDto extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a new instance, so repeated calls share only what AdCache holds.
        return new FetchNativeAdDto((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdCache.nativeAdapter;
        String adUnitId = null;
        // Any Throwable from the lookup becomes a failure result instead of escaping, so a bad
        // stored value only leaves the cache empty.
        if (iKAdapterDto == null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Result.of((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhtjKm5Yn9OO7YM9XrsPBXcYC8KCJBkwe4MNpgqm4ap6XAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=", IKAdapterDto.class));
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                result = Result.of(ResultKt.createFailure(throwable));
            }
            // The failure check turns a thrown lookup into null. A lookup that returns null also
            // stores null, and in both cases the next call retries.
            AdCache.nativeAdapter = (IKAdapterDto) (Result.isFailure(result) ? null : result);
        }
        IKSdkBackupAdDto backupAd = AdCache.backupAd;
        if (backupAd != null) {
            IKAdapterDto nativeAd = backupAd.getNativeAd();
            if (nativeAd != null) {
                IKAdUnitDto single = nativeAd.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // The backup adapter is used only when it carries an ad unit id
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return AdCache.nativeAdapter;
        }
        // Example: a backup native ad unit id "n1" returns the backup adapter even when a cached
        // one exists, while a blank or missing id has already returned the cached adapter.
        IKSdkBackupAdDto currentBackupAd = AdCache.backupAd;
        if (currentBackupAd != null) {
            IKAdapterDto backupNative = currentBackupAd.getNativeAd();
            if (backupNative != null) {
                return backupNative;
            }
        }
        return AdCache.nativeAdapter;
    }

    public FetchNativeAdDto(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchNativeAdDto(continuation);
    }
}
