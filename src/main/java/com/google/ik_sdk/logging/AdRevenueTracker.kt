package com.google.ik_sdk.logging

import android.os.Bundle
import com.google.ik_sdk.lifecycle.DebugLog

/**
 * Builds the SDK's ad tracking events (ad status per format and placement, paid impressions) and
 * hands them to the analytics sink (Firebase Analytics).
 */
object AdRevenueTracker {

    /** Receives each event: its name and its parameters; Firebase Analytics unless replaced. */
    @JvmStatic
    var sink: ((String, Bundle) -> Unit)? = { event, params -> AnalyticsLogger.logEvent(event, params) }

    private fun post(event: String, params: List<Pair<String, Any?>>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> {}
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putInt(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        DebugLog.logWhenEnabled("AdRevenueTracker") { "$event $params" }
        runCatching { sink?.invoke(event, bundle) }
    }

    /** A plain event with its parameters. */
    @JvmStatic
    fun track(event: String, vararg params: Pair<String, String?>) {
        post(event, params.toList())
    }

    /** An ad status event, e.g. ("native", "show_failed", "home", "error_code" to "1002"). */
    @JvmStatic
    fun track(eventType: String, stateEvent: String, placement: String, vararg params: Pair<String, String?>) {
        post(
            "ik_${eventType}_track",
            listOf("ad_status" to stateEvent, "placement" to placement) + params.toList()
        )
    }

    @JvmStatic
    fun trackEvent(eventType: String, stateEvent: String, placement: String, vararg params: Pair<String, String?>) {
        track(eventType, stateEvent, placement, *params)
    }

    @JvmStatic
    fun logEvent(eventType: String, stateEvent: String, placement: String, vararg params: Pair<String, String?>) {
        track(eventType, stateEvent, placement, *params)
    }

    @JvmStatic
    fun logEvent(event: String, vararg params: Pair<String, String?>) {
        track(event, *params)
    }

    /** A paid impression: its value, the unit and the network that served it. */
    @JvmStatic
    fun track(adId: String, revenue: Double, currency: String, adUnit: String, mediation: String, adType: String) {
        post(
            "ik_ad_revenue",
            listOf(
                "ad_id" to adId, "value" to revenue, "currency" to currency,
                "ad_unit" to adUnit, "ad_network" to mediation, "ad_format" to adType
            )
        )
    }

    @JvmStatic
    fun trackAdRevenue(adName: String, revenue: Double, currency: String, adUnit: String, network: String, adType: String) {
        track(adName, revenue, currency, adUnit, network, adType)
    }

    @JvmStatic
    fun postToTracker(placement: String, revenueAmount: Double, currency: String, unitAd: String, network: String, type: String) {
        track(placement, revenueAmount, currency, unitAd, network, type)
    }

    @JvmStatic
    fun trackPaidEvent(platform: String, adUnit: String, format: String, network: String?, revenue: Double) {
        track(platform, revenue, "USD", adUnit, network ?: "unknown", format)
    }
}
