/*
 * Writes one string preference into the DataStore held in DataStoreCore, and suspends until
 * DataStore has applied and persisted the edit.
 */
package com.google.ik_sdk.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class DataStoreStringWriter {

    /**
     * Throws IllegalStateException before any edit when DataStoreCore.dataStore is null. Otherwise
     * it returns either the suspension marker or Unit; the updated Preferences from edit is
     * dropped.
     */
    public static Object saveString(Preferences.Key key, String value, Continuation completion) {
        DataStore dataStore = DataStoreCore.dataStore;
        if (dataStore == null) {
            throw new IllegalStateException("Must call IKDataStoreCore.create(context) first".toString());
        }
        Object result = PreferencesKt.edit(dataStore, (new SetStringAltLambda(key, value, (Continuation) null)), completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
