/*
 * Builds the base name for this app's locally stored billing preferences from the app package
 * name, so each installed app gets its own name.
 */
package com.google.ik_sdk.billing;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.data.PreferenceKeys;

import org.jetbrains.annotations.NotNull;

public abstract class BaseDataStore {
    @NotNull
    private final Context context;

    public BaseDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Returns "ik_bl_data_local_" + package name + "_ds"; for package "com.example.app" that gives
     * "ik_bl_data_local_com.example.app_ds". The result changes only if the package name changes.
     */
    @NotNull
    public final String getPreferencesBaseKey() {
        Preferences.Key iapPackageKey = PreferenceKeys.iapPackageKey;
        return "ik_bl_data_local_" + this.context.getPackageName() + "_ds";
    }
}
