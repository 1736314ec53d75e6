package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the on/off state of the settings screen's toggle in the app's preferences.
 */
public final class ToggleSettingStore {
    private static final String PREFS_NAME = "toggle_setting";
    private static final String KEY_ENABLED = "KEY_TOGGLE_SETTING";

    private final SharedPreferences prefs;

    private ToggleSettingStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Android keeps one preferences object per file, so each store reads the same state. */
    public static ToggleSettingStore getInstance(Context context) {
        return new ToggleSettingStore(context);
    }

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
