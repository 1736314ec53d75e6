package app.media;

import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

/** Reports the user's first successful cast to analytics, once per install. */
public final class AdTracker {
    private AdTracker() {
    }

    public static void recordCast() {
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstanceOrNull();
        if (prefs == null || prefs.isTrackAdjustCastSuccess()) return;
        prefs.setTrackAdjustCastSuccess(true);
        AnalyticsEvents.trackAction("first", "cast_success", "cast");
    }
}
