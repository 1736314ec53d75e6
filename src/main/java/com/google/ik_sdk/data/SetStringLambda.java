/*
 * Writes one string preference inside DataStore's edit transaction, overwriting the previous value
 * for that key. PreferenceWriter.putString supplies the template with a null completion. invoke
 * clones it through create, binding the snapshot and continuation, and runs the body immediately,
 * since it never suspends.
 */
package com.google.ik_sdk.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final String value;
    public Object prefs;

    public SetStringLambda(Preferences.Key key, String value, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object p2) {
        return ((SetStringLambda) this.create((MutablePreferences) preferences, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {

        // Each edit run works on its own instance, carrying this run's preferences beside the
        // fixed key and value.
        SetStringLambda stringLambda = new SetStringLambda(this.key, this.value, continuation);
        stringLambda.prefs = preferences;
        return stringLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when resumed with a failure. The Unit passed by invoke lets the write proceed.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.key, this.value);
        return Unit.INSTANCE;
    }
}
