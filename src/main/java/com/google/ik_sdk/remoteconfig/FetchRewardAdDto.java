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

/**
 * Resolves the reward adapter. The backup config's reward adapter is chosen only when its single
 * unit has a non-blank ad unit id; otherwise the cached adapter is returned.
 */
public final class FetchRewardAdDto extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return new FetchRewardAdDto((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure. Nothing past this point suspends.
        ResultKt.throwOnFailure(obj);
        IKAdapterDto iKAdapterDto = AdCache.rewardAdapter;
        String adUnitId = null;
        if (iKAdapterDto == null) {
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = Result.of((IKAdapterDto) SDKDataHolder.INSTANCE.getObjectSdk("RHBZYujnVcBrQQhAiVsFqvPBBR4aAALa3cIqiXZu4uS2AvKP9fWn5mHnK4CZ5fhD8aA/UJjCFstSGVvI01OONpSztLdhXJNniYhC/b/TDmAIt1xWKiknrr/pJEYhnqDXDmoxQhCMareXgfF4h3wLhtjKm5Yn9OO7YM9XrsPBXcapM11AHBMmycmS8hCn0FuuAx1Fakw3rJ34Rnpy0gqHhqs77ElpNUqhTawSO0BOrdXQqM+fcn7BfZXsPF2dvoYYj8WL1VqzJ49zP4DRKxvzWIcXA9A9cz4PsQwDMdl343Y=", IKAdapterDto.class));
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                result = Result.of(ResultKt.createFailure(throwable));
            }
            // Failure stores null, so the cache is only set after a successful load and later
            // calls retry.
            AdCache.rewardAdapter = (IKAdapterDto) (Result.isFailure(result) ? null : result);
        }
        IKSdkBackupAdDto backupAd = AdCache.backupAd;
        if (backupAd != null) {
            IKAdapterDto reward = backupAd.getReward();
            if (reward != null) {
                IKAdUnitDto single = reward.getSingle();
                if (single != null) {
                    adUnitId = single.getAdUnitId();
                }
            }
        }
        // The backup adapter is used only when it carries an ad unit id
        if (adUnitId == null || StringsKt.isBlank(adUnitId)) {
            return AdCache.rewardAdapter;
        }
        // AdCache.backupAd is read again. If it became null meanwhile, the cached reward adapter
        // is returned.
        IKSdkBackupAdDto currentBackupAd = AdCache.backupAd;
        if (currentBackupAd != null) {
            IKAdapterDto backupReward = currentBackupAd.getReward();
            if (backupReward != null) {
                return backupReward;
            }
        }
        return AdCache.rewardAdapter;
    }

    public FetchRewardAdDto(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchRewardAdDto(continuation);
    }
}
