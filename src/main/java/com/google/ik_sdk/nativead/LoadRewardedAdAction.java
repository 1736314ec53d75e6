/*
 * Coroutine body that starts loading a rewarded ad for one ad unit with a prepared request.
 * Results arrive later through the given RewardedLoadCallback, not through the coroutine's return
 * value. The body returns Unit as soon as the load has been requested.
 */
package com.google.ik_sdk.nativead;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlinx.coroutines.CoroutineScope;

public final class LoadRewardedAdAction
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final Context context;
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public final RewardedLoadCallback callback;

    public LoadRewardedAdAction(Context context, String adUnitId, AdManagerAdRequest request, RewardedLoadCallback callback, Continuation type) {
        super(2, type);
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance for the given continuation and runs it at once, resuming
        // with Unit.
        return ((LoadRewardedAdAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy reuses the same context, unit id, request and callback, so running it again
        // starts a second load that reports to the same callback.
        return new LoadRewardedAdAction(context, adUnitId, request, callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, and no load is started.
        ResultKt.throwOnFailure(obj);
        // This call only starts the load; success or failure is reported to callback afterwards.
        RewardedAd.load(context, adUnitId, request, callback);
        return Unit.INSTANCE;
    }
}
