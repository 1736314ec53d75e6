/*
 * Sends ad and app-flow analytics to Firebase Analytics; each method fills a Bundle and logs one
 * named event. Load-status and flow events are posted to the executor from CommonAdsExecutor,
 * while the two revenue methods run on the calling thread. logEventAds only turns an action and
 * status into a name pair and passes it to logEventCustomAds, which does the logging. Every method
 * catches its exceptions, and the revenue methods discard them silently.
 */
package com.mivolia.ads.manager.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.MyAdsApp
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.model.dto.TrackingEventName
import com.mivolia.ads.manager.utils.UtilsAds
import com.mivolia.ads.manager.utils.thread.CommonAdsExecutor

object TrackingManager {
    /**
     * Only LOADED and LOAD_FAIL produce an event: rewarded and full-screen actions get fixed
     * names, and other actions use action.value. Example: REWARDED, LOAD_FAIL, screen "home" gives
     * action_name "_ads_reward", status_result "_fail", status_Ad_position "_home". Other statuses
     * log nothing, and adsName is not sent.
     */
    fun logEventAds(context: Context?, action: ActionAdsName, statusResult: StatusAdsResult, adsName: String, screen: String) {
        // If CommonAdsExecutor.getInstance() or its executor is null, the event is dropped without
        // error.
        CommonAdsExecutor.getInstance()?.newSingleThreadExecutor()?.execute {
            try {
                if (action == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOADED) {
                    logEventCustomAds(context, "_ads_reward", "_succeed", screen)
                } else if (action == ActionAdsName.REWARDED && statusResult == StatusAdsResult.LOAD_FAIL) {
                    logEventCustomAds(context, "_ads_reward", "_fail", screen)
                } else if (action == ActionAdsName.FULL && statusResult == StatusAdsResult.LOADED) {
                    logEventCustomAds(context, "_force_ads", "_succeed", screen)
                } else if (action == ActionAdsName.FULL && statusResult == StatusAdsResult.LOAD_FAIL) {
                    logEventCustomAds(context, "_force_ads", "_fail", screen)
                } else if (statusResult == StatusAdsResult.LOADED) {
                    logEventCustomAds(context, action.value, "_succeed", screen)
                } else if (statusResult == StatusAdsResult.LOAD_FAIL) {
                    logEventCustomAds(context, action.value, "_fail", screen)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logEventCustomAds(context: Context?, actionName: String, statusResult: String, screen: String) {
        // This posts to the executor a second time, so a call from logEventAds makes two hops
        // before the event is logged.
        CommonAdsExecutor.getInstance()?.newSingleThreadExecutor()?.execute {
            try {
                val bundle = Bundle()
                // With a null context the bundle is still built, but nothing is logged.
                val mFirebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
                bundle.putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
                bundle.putString("action_name", actionName)
                // The screen gets an underscore prefix, so an empty label is sent as "_".
                bundle.putString("status_Ad_position", "_$screen")
                bundle.putString("status_result", statusResult)
                mFirebaseAnalytics?.logEvent(TrackingEventName.AD_STATUS.value, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on the caller's thread; a null context skips the event.
     */
    fun measureAdRevenue(context: Context?, platform: String, adUnitName: String, adFormat: String, adSource: String, value: Double) {
        try {
            val mFirebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
            val bundle = Bundle()
            bundle.apply {
                putString("ad_platform", platform)
                putString("ad_unit_name", adUnitName)
                putString("ad_format", adFormat)
                putString("ad_source", adSource)
                putDouble("value", value)
                // The currency is fixed to USD, so value must already be in USD.
                putString("currency", "USD")
            }

            mFirebaseAnalytics?.logEvent("ad_impression", bundle)
        } catch (e: Exception) {

        }
    }

    /**
     * Unlike logEventAds, this logs every status; a null adsName is sent as "unknown".
     */
    fun trackingAllAds(context: Context?, actionName: ActionAdsName, statusResult: StatusAdsResult, screen: String, actionWithAds: ActionWithAds, adsName: String?) {
        CommonAdsExecutor.getInstance()?.newSingleThreadExecutor()?.execute {
            try {
                val bundle = Bundle()
                val mFirebaseAnalytics = if (context != null) FirebaseAnalytics.getInstance(context) else null
                bundle.putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
                bundle.putString("action_name", actionName.value)
                bundle.putString("status_Ad_position", "_$screen")
                bundle.putString("status_result", statusResult.value)
                // This is read when the executor runs the task, so it holds ConfigAds' value at
                // that moment, not at call time.
                bundle.putString("from", ConfigAds.instance.mKeyFromScreen)
                bundle.putString("action_ads", actionWithAds.value)
                bundle.putString("ads_name", adsName ?: "unknown")

                mFirebaseAnalytics?.logEvent(TrackingEventName.AD_TRACK.value, bundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun trackingCustomPaidAd(
        context: Context?,
        adsPlatformName: AdsPlatformName,
        revenue: Double, currency: String?,
        adUnitName: String?, adSource: String?, adsPlatformFormatName: AdsPlatformFormatName
    ) {
        try {
            // A null context falls back to MyAdsApp.context(), so this event is still logged when
            // measureAdRevenue would skip its own.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context())
            val bundle = Bundle().apply {
                putString("ad_platform", adsPlatformName.value)
                putString("currency", currency)
                putDouble("value", revenue)
                putString("ad_unit_name", adUnitName)
                putString("ad_source", adSource)
                putString("ad_format", adsPlatformFormatName.value)
            }

            mFirebaseAnalytics.logEvent("paid_ad_impression_3", bundle)
        } catch (e: Exception) {

        }
    }

    /**
     * Each pair becomes a string parameter, and a null value is stored as "unknown"; e.g. ("step",
     * null) gives step="unknown".
     */
    fun trackingFlowApp(context: Context?, vararg param: Pair<String, String?>) {
        CommonAdsExecutor.getInstance()?.newSingleThreadExecutor()?.execute {
            try {
                val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context ?: MyAdsApp.context())
                val bundle = Bundle()
                bundle.apply {
                    putString("model_device", MyAdsApp.instance.mDeviceModel)
                    putString("version_device", MyAdsApp.instance.mDeviceVersion)
                    // Pairs are written after the device fields but before status_internet, so a
                    // pair keyed model_device replaces the device model, while a pair keyed
                    // status_internet is overwritten.
                    param.forEach {
                        putString(it.first, it.second ?: "unknown")
                    }
                    putString("status_internet", if (UtilsAds.isConnectionAvailable(context)) "_yes" else "_no")
                }
                mFirebaseAnalytics.logEvent(TrackingEventName.FLOW_START.value, bundle)
                "trackingFlowApp: $bundle"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
