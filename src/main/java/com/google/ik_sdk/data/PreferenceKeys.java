package com.google.ik_sdk.data;

import androidx.datastore.preferences.core.Preferences;

import app.media.z56;

public abstract class PreferenceKeys {

    /**
     * Key named sdk_iap_package, built once at class load and shared by all callers.
     */
    public static final Preferences.Key<String> iapPackageKey = z56.f("sdk_iap_package");

    public static Preferences.Key preferenceKey(String key) {

        return z56.a(key);
    }

    public static Preferences.Key<String> stringKey(String key) {

        return z56.f(key);
    }


}
