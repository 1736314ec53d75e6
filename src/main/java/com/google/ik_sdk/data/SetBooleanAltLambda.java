/*
 * An edit step for DataStore's edit call that stores one boolean under one key in the mutable
 * preferences, replacing any value already there. The instance built with a null completion only
 * carries the key and value. invoke asks create for a copy bound to the current preferences and
 * continuation, and runs that copy straight away, since the body has no suspension point.
 */
package com.google.ik_sdk.data;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetBooleanAltLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;

    public final Preferences.Key key;
    public final boolean value;

    public SetBooleanAltLambda(Preferences.Key key, boolean value, Continuation completion) {
        super(2, completion);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetBooleanAltLambda) this.create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {

        // Each run gets its own object, so per-edit preferences are never written into the
        // template that callers construct.
        SetBooleanAltLambda lambda = new SetBooleanAltLambda(this.key, this.value, continuation);
        lambda.prefs = preferences;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume is rethrown here, before anything is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.key, Boxing.boxBoolean(this.value));
        return Unit.INSTANCE;
    }
}
