/*
 * A coroutine body that evicts one entry from an AdSession cache. It looks up the key, destroys
 * the ad held by the weak reference if an entry is present, then removes the key. The error is
 * kept and passed on to every instance that create builds.
 */
package com.google.ik_sdk.inter;

import app.media.AdDestroyer;
import app.media.AdSession;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for clearing failed ad.
 */
public final class ClearFailedAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession adCache;
    public final String key;
    public final IKAdError error;

    public ClearFailedAdCoroutine(AdSession adCache, String key, IKAdError error, Continuation completion) {
        super(2, completion);
        this.adCache = adCache;
        this.key = key;
        this.error = error;
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once
        // with Unit as the result, so each launch gets its own state.
        return ((ClearFailedAdCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object value, Continuation completion) {
        ClearFailedAdCoroutine coroutine = new ClearFailedAdCoroutine(adCache, key, error, completion);
        return (Continuation) coroutine;
    }

    public final Object invokeSuspend(Object $result) {
        // The body has no suspension points, so it runs to completion in one call and returns
        // Unit.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // A failed resume result is rethrown here, before the cache is touched.
        ResultKt.throwOnFailure($result);
        WeakReference weakRef = (WeakReference) AdSession.getCache(adCache).get(key);
        if (weakRef != null) {
            // weakRef.get() yields null once the ad has been garbage collected, and that value is
            // passed to destroy unchanged.
            AdDestroyer.destroy(weakRef.get());
        }
        // The key is removed whether or not an entry or live ad existed, so a missing key ends as
        // a no-op removal.
        AdSession.getCache(adCache).remove(key);
        return Unit.INSTANCE;
    }
}
