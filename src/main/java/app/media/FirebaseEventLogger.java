/*
 * Sends named events with parameter bundles to Firebase Analytics, through one shared analytics
 * instance that is created lazily.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventLogger {
    public static final FirebaseEventLogger INSTANCE = new FirebaseEventLogger();
    public static FirebaseAnalytics analytics;

    public final void logEvent(Context context, String eventName, Bundle params) {
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(eventName, "eventName");
        Intrinsics.checkNotNull(params, "params");
        
        // The instance is created on the first call and reused by later calls; only the
        // application context is passed to it, never the caller's context.
        if (FirebaseEventLogger.analytics == null) {
            FirebaseEventLogger.analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
        }
        FirebaseAnalytics analytics = FirebaseEventLogger.analytics;
        if (analytics != null) {
            analytics.logEvent(eventName, params);
        }
    }
}
