package com.google.ik_sdk.logging

import android.content.Context
import android.os.Bundle
import com.dortalor.android.sdk.IKBaseApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the SDK's and the app's events to Firebase Analytics; nothing is sent before the app
 * started or while Firebase is not set up.
 */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(eventName: String, params: Bundle) {
        val context = IKBaseApplication.getContext() ?: return
        runCatching { FirebaseAnalytics.getInstance(context).logEvent(eventName, params) }
    }

    /** A user property (campaign type, ad network) for the events that follow. */
    @JvmStatic
    fun setUserProperty(context: Context, name: String, value: String?) {
        runCatching { FirebaseAnalytics.getInstance(context).setUserProperty(name, value) }
    }

    /** A purchase's revenue, with the purchase's details. */
    @JvmStatic
    fun logPurchaseRevenue(value: Double, currency: String, params: Map<*, *>) {
        val bundle = Bundle()
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        params.forEach { (key, v) -> bundle.putString(key.toString(), v?.toString()) }
        logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }
}
