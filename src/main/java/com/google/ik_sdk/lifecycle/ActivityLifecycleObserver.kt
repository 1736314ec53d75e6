/*
 * Hooks into the application's activity lifecycle so the SDK can track live activities, relay
 * every callback to its listeners and run one-time setup. Each callback passes the event to every
 * listener in SdkInitializer.pendingLogs, and swallows any throwable so SDK code cannot crash the
 * host's lifecycle. Create, pause and resume launch pruneActivities on SdkInitializer.scope, and
 * destroy launches removeActivity. These keep the shared class-name-to-activity map under
 * SdkInitializer.mutex. The first created activity also starts ads configuration, and optionally
 * billing.
 */
package com.google.ik_sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.media.BillingHelper
import app.media.IkSdkController
import com.adjust.sdk.Adjust
import com.google.ik_sdk.logging.AdRevenueTracker
import kotlinx.coroutines.launch

internal class ActivityLifecycleObserver(
    private val adsEnabled: Boolean,
    private val licenseCheckEnabled: Boolean
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Launched and not awaited, so the map may be updated after the rest of this callback has
        // already run.
        SdkInitializer.scope.launch { pruneActivities(activity) }
        try {
            // forEach stops at the first listener that throws, so the listeners after it miss this
            // event.
            SdkInitializer.pendingLogs.forEach { it.onActivityCreated(activity, savedInstanceState) }
        } catch (_: Throwable) {
        }

        val extras = activity.intent?.extras
        // A missing intent or extras makes the safe-call comparison false, and nothing here runs.
        if (extras?.getString("ikn_fx") == "ikn_vx") {
            NotificationIconHelper.running = true
            NotificationIconHelper.pending = true
            NotificationIconHelper.pending = true
            // Throttles tracking to once per 60 s, and lastTime only moves when an event is
            // tracked. With lastTime at 100000 ms, a launch at 150000 ms (diff 50000) tracks
            // nothing, and one at 160000 ms tracks.
            if (System.currentTimeMillis() - NotificationIconHelper.lastTime >= 60_000L) {
                NotificationIconHelper.lastTime = System.currentTimeMillis()
                AdRevenueTracker.track("ikn_f_tr", Pair("act", "op_a"))
                if (extras.getString("ikn_f_atc") == "yes") {
                    AdRevenueTracker.track("ikn_f_tr", Pair("act", "click_nf"))
                }
            }
        }

        if (!NclConfigCache.initialized) {
            // Set before the init calls, so later activities skip this block even if initAdsConfig
            // throws.
            NclConfigCache.initialized = true
            IkSdkController.initAdsConfig(activity, adsEnabled)
            if (licenseCheckEnabled) {
                if ("YOUR_LICENSE_PUBLIC_KEY".isNotBlank()) {
                    BillingHelper.init(activity)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        SdkInitializer.scope.launch { removeActivity(activity) }
        try {
            SdkInitializer.pendingLogs.forEach { it.onActivityDestroyed(activity) }
        } catch (_: Throwable) {
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Keeps Adjust's session state in step with the foreground activity.
        Adjust.onPause()
        try {
            SdkInitializer.pendingLogs.forEach { it.onActivityPaused(activity) }
        } catch (_: Throwable) {
        }
        SdkInitializer.scope.launch { pruneActivities(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        SdkInitializer.scope.launch { pruneActivities(activity) }
        try {
            SdkInitializer.pendingLogs.forEach { it.onActivityResumed(activity) }
        } catch (_: Throwable) {
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        try {
            SdkInitializer.pendingLogs.forEach { it.onActivitySaveInstanceState(activity, outState) }
        } catch (_: Throwable) {
        }
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            SdkInitializer.pendingLogs.forEach { it.onActivityStarted(activity) }
        } catch (_: Throwable) {
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            SdkInitializer.pendingLogs.forEach { it.onActivityStopped(activity) }
        } catch (_: Throwable) {
        }
    }
}
