/*
 * Resolves the interstitial adapter config in a coroutine body that returns without suspending.
 * The primary IKAdapterDto is loaded through SDKDataHolder and shared via AdCache.bannerAdapter.
 * The backup config's inter entry wins only when its single ad unit has a non-blank id. invoke
 * constructs a new instance each time and runs it at once.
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

import kotlinx.coroutines.CoroutineScope;

public final class InterAdapterLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super IKAdapterDto>, Object> {

    public InterAdapterLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InterAdapterLoader(continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super IKAdapterDto> continuation) {
        return new InterAdapterLoader(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in as the resume value; the Unit from invoke passes through.
        ResultKt.throwOnFailure(result);
        // The cached field gates the lookup: it is fetched again on each call until a non-null
        // adapter is stored.
        if (AdCache.bannerAdapter == null) {
            Object loaded;
            try {
                Result.Companion companion = Result.Companion;
                loaded = Result.b((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhtjKm5Yn9OO7YM9XrsPBXcZwL5V0/PyMP8yBgTdkEs3cAx1Fakw3rJ34Rnpy0gqHhqs77ElpNUqhTawSO0BOrdXQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=", IKAdapterDto.class));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                loaded = Result.b(ResultKt.createFailure(th));
            }
            // Stores the loaded adapter or null in the shared field, as chosen by the check on the
            // wrapper.
            AdCache.bannerAdapter = (IKAdapterDto) (Result.g(loaded) ? null : loaded);
        }
        IKSdkBackupAdDto iKSdkBackupAdDto = AdCache.backupAd;
        String adUnitId = null;
        if (iKSdkBackupAdDto != null) {
            IKAdapterDto backupInter = iKSdkBackupAdDto.getInter();
            if (backupInter != null) {
                IKAdUnitDto single = backupInter.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // Example: an inter single unit id of "int-1" selects the backup inter entry; null, "" or
        // "  " returns the cached adapter, which can be null.
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return AdCache.bannerAdapter;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto2 = AdCache.backupAd;
        IKAdapterDto inter = iKSdkBackupAdDto2 != null ? iKSdkBackupAdDto2.getInter() : null;
        // A second read of AdCache.backupAd; if it or its inter entry is null now, the cached
        // adapter is the result.
        return inter == null ? AdCache.bannerAdapter : inter;
    }
}
