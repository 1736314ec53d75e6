/*
 * Initializes the ad SDK once per resolved id, using an activity taken from the context or from
 * WidgetAdLayout. It then reports the outcome through the InitializationCompleteCallback and the
 * shared DTECustomEvent.status.
 */
package com.google.ik_sdk.init2

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.ik_sdk.lifecycle.WidgetAdLayout
import com.google.ik_sdk.y.AdSdkHelper
import com.google.ik_sdk.z.InitStatus
import com.dortalor.android.sdk.mediation.admob.custom.dte.DTECustomEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SdkInitializer(
    private val context: Context,
    private val callback: InitializationCompleteCallback,
    private val ids: List<String>,
) {

    suspend fun start() {
        // Fall back to a tracked activity when the context is not one
        val activity: Activity? = if (context is Activity) {
            context
        } else {
            WidgetAdLayout.instance.entries
                .mapNotNull { it.value }
                .firstOrNull()
        }
        if (null == activity) {
            DTECustomEvent.status = InitStatus.INITIALIZED_FAILURE
            callback.onInitializationFailed("not have activity")
            return
        }

        // The ids are resolved on the Default dispatcher, and initialization then continues on the
        // caller's dispatcher.
        val adUnitList = withContext(Dispatchers.Default) {
            resolveIds(ids)
        }

        // An empty list still ends in success. An exception from initialize propagates and skips
        // both the success status and the success callback.
        adUnitList.forEach { adUnitId ->
            AdSdkHelper.initialize(
                activity = activity,
                id = adUnitId,
                adListener = EmptyAdListenerF()
            )
        }
        DTECustomEvent.status = InitStatus.INITIALIZED_SUCCESS
        callback.onInitializationSucceeded()
    }


}
