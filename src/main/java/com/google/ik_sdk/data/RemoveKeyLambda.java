/*
 * An edit step for DataStore's edit call that deletes one key from the mutable preferences it
 * receives. An instance made with a null completion acts only as a template. invoke calls create
 * to get a fresh instance bound to this run's preferences and continuation, then runs it at once,
 * because the body never suspends.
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

public final class RemoveKeyLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object prefs;

    public final Preferences.Key key;

    public RemoveKeyLambda(Preferences.Key key, Continuation completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((RemoveKeyLambda) this.create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object preferences, Continuation continuation) {

        RemoveKeyLambda lambda = new RemoveKeyLambda(this.key, continuation);
        lambda.prefs = preferences;
        return lambda;
    }

    /**
     * throwOnFailure rethrows if the coroutine was resumed with a failure. invoke passes Unit, so
     * on that path it returns normally and the removal goes ahead.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).remove(this.key);
        return Unit.INSTANCE;
    }
}
