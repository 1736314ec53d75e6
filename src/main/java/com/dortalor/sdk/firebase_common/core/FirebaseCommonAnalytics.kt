package com.dortalor.sdk.firebase_common.core

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the SDK's analytics events and user properties to Firebase Analytics; without a context
 * nothing is sent.
 */
class FirebaseCommonAnalytics {
    fun logEvent(context: Context?, eventName: String, params: Bundle) {
        context ?: return
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    fun setUserProperty(context: Context?, name: String, value: String) {
        context ?: return
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }
}
