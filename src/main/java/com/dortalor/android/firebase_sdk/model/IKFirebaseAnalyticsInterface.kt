/*
 * Logs named events with a Bundle of parameters and sets user properties, each call given a
 * nullable Context.
 */
package com.dortalor.android.firebase_sdk.model

import android.content.Context
import android.os.Bundle

/**
 * The SDK's analytics adapter.
 */
interface IKFirebaseAnalyticsInterface {
    fun logEvent(context: Context?, eventName: String, params: Bundle)
    fun setUserProperty(context: Context?, eventName: String, value: String)
}
