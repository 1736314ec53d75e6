/*
 * A coroutine body that drops one key from an AdSession cache, destroying the referenced ad first
 * when an entry exists. It has no suspension points, so a launched instance finishes in a single
 * invokeSuspend call.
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

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for removing ad from cache.
 */
public final class RemoveAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdSession adCache;
    public final String key;

    public RemoveAdCoroutine(AdSession adCache, String key, Continuation completion) {
        super(2, completion);
        this.adCache = adCache;
        this.key = key;
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each invoke makes a new instance for the given continuation rather than reusing this
        // one, so concurrent launches share only the cache and the key.
        return ((RemoveAdCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object value, Continuation completion) {
        RemoveAdCoroutine coroutine = new RemoveAdCoroutine(adCache, key, completion);
        return (Continuation) coroutine;
    }

    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the cache is read.
        ResultKt.throwOnFailure($result);
        WeakReference weakRef = (WeakReference) AdSession.getCache(adCache).get(key);
        if (weakRef != null) {
            AdDestroyer.destroy(weakRef.get());
        }
        // Removal runs even when the entry was absent or its ad had already been collected.
        AdSession.getCache(adCache).remove(key);
        return Unit.INSTANCE;
    }
}
