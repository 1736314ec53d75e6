/*
 * Reads and writes one string preference, ConfigKeys.baseUrlKey, in the DataStore held by
 * SettingsHolder. observeString wraps the store's data flow in a MappedFlow for that key.
 * putString writes the value through PreferencesKt.edit using a StoreWriteSuspend. Both methods
 * need SettingsHolder.dataStore set beforehand and throw IllegalStateException when it is null.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import androidx.datastore.core.DataStore;
import kotlin.jvm.internal.Intrinsics;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;

public abstract class DataStoreHelperKt {
    public static MappedFlow observeString() {
        Preferences.Key key = ConfigKeys.baseUrlKey;
        Intrinsics.checkNotNullParameter(key, "key");
        DataStore dataStore = SettingsHolder.dataStore;
        if (dataStore != null) {
            return new MappedFlow(dataStore.getData(), key);
        }
        throw new IllegalStateException("Must call IKDataStoreCore.create(context) first");
    }

    public static Object putString(String str, Continuation continuation) {
        Preferences.Key key = ConfigKeys.baseUrlKey;
        DataStore dataStore = SettingsHolder.dataStore;
        if (dataStore == null) {
            throw new IllegalStateException("Must call IKDataStoreCore.create(context) first");
        }
        // When edit suspends, the COROUTINE_SUSPENDED marker is passed up so the caller resumes
        // later; otherwise the write has finished and Unit is returned.
        Object edit = PreferencesKt.edit(dataStore, new StoreWriteSuspend(key, str, null), continuation);
        if (edit == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return edit;
        }
        return Unit.INSTANCE;
    }
}
