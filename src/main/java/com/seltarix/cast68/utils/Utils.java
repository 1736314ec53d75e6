package com.seltarix.cast68.utils;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Screen helpers of the older screens, written from their caller (base/BaseActivity).
 */
public final class Utils {
    private Utils() {
    }

    /** The transition into the screen just started. */
    public static void nextScreen(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void setStatusBar(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
