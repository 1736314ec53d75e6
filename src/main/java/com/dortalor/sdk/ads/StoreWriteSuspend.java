/*
 * DataStore edit block that sets one preference key to a string. invoke builds a fresh copy
 * through create, carrying the key, the value and the MutablePreferences as scope, and runs it at
 * once. invokeSuspend does its work in a single pass and never suspends.
 */
package com.dortalor.sdk.ads;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class StoreWriteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Preferences.Key key;
    public final String value;

    public StoreWriteSuspend(Preferences.Key key, String str, Continuation continuation) {
        // Arity 2, because the block takes the MutablePreferences plus the continuation.
        super(2, continuation);
        this.key = key;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreWriteSuspend) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreWriteSuspend storeWriteSuspend = new StoreWriteSuspend(this.key, this.value, continuation);
        storeWriteSuspend.scope = obj;
        return storeWriteSuspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.scope).set(this.key, this.value);
        return Unit.INSTANCE;
    }
}
