package app.media;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the user's actions per kind (20: a Roku remote key), kept in preferences. */
public final class ActionHelper {
    private ActionHelper() {
    }

    public static void recordAction(Context context, int kind) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences("actions", Context.MODE_PRIVATE);
        prefs.edit().putInt("count_" + kind, prefs.getInt("count_" + kind, 0) + 1).apply();
    }

}
