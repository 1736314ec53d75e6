/*
 * Suspending helpers that write single preferences into the DataStore from DataStoreHolder. Each
 * put method builds a setter lambda with a null completion as a template. edit then copies that
 * lambda per run, applies it to a mutable snapshot and persists the result atomically. The two IO
 * helpers instead switch to Dispatchers.IO and run a reader object there.
 */
package com.google.ik_sdk.data;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class PreferenceWriter {

    /**
     * Throws IllegalStateException before editing if the store is unset. The updated Preferences
     * from edit is replaced by Unit.
     */
    public static Object putString(Preferences.Key key, String value, Continuation completion) {
        Object result = PreferencesKt.edit(DataStoreHolder.getDataStore2(), (new SetStringLambda(key, value, (Continuation) null)), completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static Object putBoolean(Preferences.Key key, boolean value, Continuation completion) {
        Object result = PreferencesKt.edit(DataStoreHolder.getDataStore2(), (new SetBooleanLambda(key, value, (Continuation) null)), completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static Object putLong(Preferences.Key key, long value, Continuation completion) {
        Object result = PreferencesKt.edit(DataStoreHolder.getDataStore2(), (new SetLongLambda(key, value, (Continuation) null)), completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static Object putBooleanOnIo(Preferences.Key key, boolean value, Continuation completion) {
        // withContext suspends the caller until read finishes on an IO thread, then returns read's
        // result.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> new BooleanPrefReader(key, value).read((Continuation) continuation), completion);
    }

    public static Object clearAlt(Preferences.Key key, Continuation completion) {
        // Follows the same path as putBooleanOnIo, but uses a StringPrefReader holding the key and
        // an empty string.
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> new StringPrefReader(key, "").read((Continuation) continuation), completion);
    }
}
