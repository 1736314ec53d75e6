/*
 * Resolves the inline banner adapter config as a non-suspending coroutine body. A primary
 * IKAdapterDto is read via SDKDataHolder and cached in the shared AdCache.splashAdapter field. It
 * is then overridden by the backup config's bannerInline entry only if that entry's single ad unit
 * has a non-blank id. invoke creates a fresh instance for each call.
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

public final class BannerInlineAdapterLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super IKAdapterDto>, Object> {

    public BannerInlineAdapterLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerInlineAdapterLoader(continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super IKAdapterDto> continuation) {
        return new BannerInlineAdapterLoader(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Throws when the incoming value is a failure; invoke passes Unit, so this normally
        // passes.
        ResultKt.throwOnFailure(obj);
        // While the field stays null, each call repeats the SDKDataHolder lookup, so an earlier
        // failure is retried.
        if (AdCache.splashAdapter == null) {
            Object loaded;
            try {
                Result.Companion companion = Result.Companion;
                loaded = Result.b((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhtjKm5Yn9OO7YM9XrsPBXcaCxaz/jVGRLwzbVzN9hCWQAx1Fakw3rJ34Rnpy0gqHhkQThXmcC2tnLjQ28IEqiT9f6snwJNCZg0F2Osd+f40u5YRIcso7IZk8tqUifZbQY8I25U+Udmyu0TO0tFQ0ego=", IKAdapterDto.class));
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                loaded = Result.b(ResultKt.createFailure(th));
            }
            // The shared field is set to the loaded adapter or to null, according to the check on
            // the wrapper.
            AdCache.splashAdapter = (IKAdapterDto) (Result.g(loaded) ? null : loaded);
        }
        IKSdkBackupAdDto iKSdkBackupAdDto = AdCache.backupAd;
        String adUnitId = null;
        if (iKSdkBackupAdDto != null) {
            IKAdapterDto backupBannerInline = iKSdkBackupAdDto.getBannerInline();
            if (backupBannerInline != null) {
                IKAdUnitDto single = backupBannerInline.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // Example: with a backup bannerInline whose single unit id is "inl-1", that entry is
        // chosen below. With id null or "   ", the cached adapter is returned, even if a
        // bannerInline entry exists.
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return AdCache.splashAdapter;
        }
        IKSdkBackupAdDto iKSdkBackupAdDto2 = AdCache.backupAd;
        IKAdapterDto bannerInline = iKSdkBackupAdDto2 != null ? iKSdkBackupAdDto2.getBannerInline() : null;
        // Re-reads AdCache.backupAd instead of reusing the first read; when it or its bannerInline
        // entry is null, the cached adapter is returned.
        return bannerInline == null ? AdCache.splashAdapter : bannerInline;
    }
}
