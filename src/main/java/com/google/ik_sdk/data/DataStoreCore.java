package com.google.ik_sdk.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Holds the SDK's second preferences DataStore (the core store read by the Store readers and
 * written by DataStoreStringWriter); set by SdkInitializer.init.
 */
public final class DataStoreCore {
    public static DataStore dataStore;

    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DataStoreCore.class, "dataStore",
            "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};

    public static final ReadOnlyProperty dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("ik_sdk_data_core", null, DataStoreDefaults::noMigrations, DataStoreDefaults.ioScope());
}
