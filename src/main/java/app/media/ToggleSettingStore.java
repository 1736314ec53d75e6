package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the on/off state of the settings screen's toggle in the app's preferences.
 */
public final class ToggleSettingStore {
    private static final String PREFS_NAME = "toggle_setting";
    private static final String KEY_ENABLED = "KEY_TOGGLE_SETTING";
    private static ToggleSettingStore instance;

    private final SharedPreferences prefs;

    private ToggleSettingStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ToggleSettingStore getInstance(Context context) {
        if (instance == null) {
            instance = new ToggleSettingStore(context);
        }
        return instance;
    }

    public boolean isEnabled() {
        return prefs.getBoolean(KEY_ENABLED, false);
    }

    public void setEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
