package app.shared.core;

import android.content.Context;

import app.media.AnalyticsEvents;

/** The older screens' names for the app's analytics events. */
public final class AnalyticsUtils {
    private AnalyticsUtils() {
    }

    public static void logEvent(Context context, String name) {
        AnalyticsEvents.trackButtonClick(name);
    }

    public static void logEventResult(Context context, String name, boolean success) {
        AnalyticsEvents.trackRemoteResponse(name, success);
    }

    /** A screen shown: back is true when the user came back to it. */
    public static void logScreen(Context context, String name, boolean back) {
        AnalyticsEvents.trackScreenActive(name, back);
    }
}
