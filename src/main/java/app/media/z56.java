package app.media;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** androidx.datastore.preferences.core.PreferencesKeys under a short name (a: booleanKey, f: stringKey). */
public final class z56 {
    private z56() {
    }

    public static Preferences.Key<Boolean> a(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static Preferences.Key<String> f(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
