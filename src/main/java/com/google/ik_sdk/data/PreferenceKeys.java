package com.google.ik_sdk.data;

import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;


public abstract class PreferenceKeys {

    /**
     * Key named sdk_iap_package, built once at class load and shared by all callers.
     */
    public static final Preferences.Key<String> iapPackageKey = PreferencesKeys.stringKey("sdk_iap_package");

    /** The class name of the activity the app was last started from. */
    public static final Preferences.Key<String> LAST_ACTIVITY_NAME = PreferencesKeys.stringKey("sdk_last_activity_name");

    /** Reported as lt_remote with the app-start ad events. */
    public static final Preferences.Key<String> LT_REMOTE = PreferencesKeys.stringKey("sdk_lt_remote");

    /** When the SDK last showed a notification of its own. */
    public static final Preferences.Key<Long> LAST_NOTIFY_AT_KEY = PreferencesKeys.longKey("sdk_last_notify_at");

    /** Set to show the SDK's next notification whatever its install age and interval checks say. */
    public static final Preferences.Key<Boolean> RESET_NOTIFY_AT_KEY = PreferencesKeys.booleanKey("sdk_reset_notify_at");

    public static Preferences.Key preferenceKey(String key) {

        return PreferencesKeys.booleanKey(key);
    }

    public static Preferences.Key<String> stringKey(String key) {

        return PreferencesKeys.stringKey(key);
    }


}
