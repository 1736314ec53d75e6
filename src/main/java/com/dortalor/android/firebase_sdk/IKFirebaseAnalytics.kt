/*
 * Implements the analytics interface by passing each event and user property call, with its
 * arguments unchanged, to a FirebaseCommonAnalytics delegate.
 */
package com.dortalor.android.firebase_sdk

import android.content.Context
import android.os.Bundle

import com.dortalor.android.firebase_sdk.model.IKFirebaseAnalyticsInterface
import com.dortalor.sdk.firebase_common.core.FirebaseCommonAnalytics

class IKFirebaseAnalytics : IKFirebaseAnalyticsInterface {
    /**
     * Created along with this object, so each instance has its own delegate.
     */
    private val analyticsDelegate = FirebaseCommonAnalytics()

    override fun logEvent(context: Context?, eventName: String, params: Bundle) {
        analyticsDelegate.logEvent(context, eventName, params)
    }

    override fun setUserProperty(context: Context?, eventName: String, value: String) {
        analyticsDelegate.setUserProperty(context, eventName, value)
    }

}
