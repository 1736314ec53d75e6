/*
 * Keeps the shared preferences DataStore in a static field and hands it out through getDataStore2,
 * which fails fast while that field is still null. It also declares a preferences DataStore
 * delegate for the file ik_sdk_data_lc, plus the property metadata that the delegate is read
 * through.
 */
package com.google.ik_sdk.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class DataStoreHolder {

    public static DataStore dataStore;
    // Reflection metadata of the delegated dataStore property
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DataStoreHolder.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("ik_sdk_data_lc", null, DataStoreDefaults::noMigrations, DataStoreDefaults.ioScope());
    public static final DataStoreHolder instance = new DataStoreHolder();

    /**
     * PreferenceWriter gets its store here. Until dataStore is assigned, every write that goes
     * through this method throws IllegalStateException before touching disk.
     */
    public static DataStore getDataStore2() {
        DataStore current = DataStoreHolder.dataStore;
        if (current == null) {
            throw new IllegalStateException("Must call IKDataStoreCore.create(context) first".toString());
        }
        return current;
    }


}
