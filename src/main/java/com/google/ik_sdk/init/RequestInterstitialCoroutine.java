/*
 * Coroutine body that asks FairBid to request an interstitial for one placement id, then completes
 * with Unit. invoke makes a fresh copy bound to the given continuation through create and runs its
 * body at once; the body never suspends, so it finishes in a single step.
 */
package com.google.ik_sdk.init;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.fyber.fairbid.ads.Interstitial;

import kotlinx.coroutines.CoroutineScope;

public final class RequestInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String placementId;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RequestInterstitialCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before any request is made.
        ResultKt.throwOnFailure(obj);
        Interstitial.request(this.placementId);
        return Unit.INSTANCE;
    }

    public RequestInterstitialCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.placementId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestInterstitialCoroutine(this.placementId, continuation);
    }
}
