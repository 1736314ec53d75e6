/*
 * Reads and writes the haptic_feedback boolean in the private "settings" SharedPreferences file,
 * and it reads as true until something is stored. getInstance lazily creates one shared object
 * that keeps the first Context passed and ignores the Context of later calls. The constructor is
 * public, so separate instances can also be created.
 */
package com.seltarix.cast68.utils.remote.other;

import android.content.Context;
import android.content.SharedPreferences;

public class SharefUtils {
    private static SharefUtils sharefUtils;
    private Context context;

    public SharefUtils(Context context) {
        this.context = context;
    }

    public static SharefUtils getInstance(Context context) {
        if (sharefUtils == null) {
            sharefUtils = new SharefUtils(context);
        }
        return sharefUtils;
    }

    public boolean getHapticFeedBack() {
        SharedPreferences preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        return preferences.getBoolean("haptic_feedback", true);
    }

    public void setHapticFeedBack(boolean status) {
        SharedPreferences.Editor preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
        preferences.putBoolean("haptic_feedback", status);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getHapticFeedBack already sees the new value.
        preferences.apply();
    }
}
