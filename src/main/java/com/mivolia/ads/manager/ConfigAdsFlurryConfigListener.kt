/*
 * Reacts to Flurry Config fetch events for ConfigAds. A successful fetch is tracked and the config
 * activated. When the backup config is enabled, activation starts one coroutine that runs
 * fetchFlurryConfig on the IO dispatcher and then, back on Main, runs the pending firstLoadAds
 * action. The onFetchConfig flag on configAds is shared state that stops a second activation from
 * starting another run while one is in progress.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.content.Context
import com.flurry.android.FlurryConfigListener
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.LoggerAds
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfigAdsFlurryConfigListener(
    private val activity: Activity,
    private val configAds: ConfigAds,
    private val hashCache: Ref.BooleanRef,
    private val context: Context,
) : FlurryConfigListener {

    override fun onFetchSuccess() {
        TrackingManager.trackingFlowApp(activity, Pair("action_name", "init_flurry_fetch_success"))
        configAds.mFlurryConfig?.activateConfig()
        LoggerAds.d("ConfigAds_ mFlurryConfig onFetchSuccess")
    }

    override fun onFetchError(p0: Boolean) {
        TrackingManager.trackingFlowApp(
            activity, Pair("action_name", "init_flurry_fetch_error")
        )
        LoggerAds.d("ConfigAds_ mFlurryConfig onFetchError")
    }

    override fun onFetchNoChange() {
        LoggerAds.d("ConfigAds_ mFlurryConfig onFetchNoChange")
    }

    override fun onActivateComplete(p0: Boolean) {
        // With the backup config disabled, activation is ignored entirely, including its tracking
        // event.
        if (!configAds.mEnableBackupConfig) {
            return
        }
        TrackingManager.trackingFlowApp(activity, Pair("action_name", "init_flurry_active"))
        LoggerAds.d("ConfigAds_ mFlurryConfig onActivateComplete:onFetchConfig=${configAds.onFetchConfig}")
        if (configAds.onFetchConfig) {
            LoggerAds.d("ConfigAds_ mFlurryConfig onActivateComplete block:onFetchConfig=${configAds.onFetchConfig}, hashCache=${hashCache.element}")
            return
        }
        // Set before launching so that a second onActivateComplete arriving while the fetch runs
        // returns early above; it is cleared only after fetchFlurryConfig returns.
        configAds.onFetchConfig = true
        GlobalScope.launch(Dispatchers.Main) {
            LoggerAds.d("ConfigAds_ mFlurryConfig onActivateComplete:onFetchConfig running")
            withContext(Dispatchers.IO) {
                fetchFlurryConfig(configAds, context)
            }
            configAds.onFetchConfig = false
            LoggerAds.d("ConfigAds_ mFlurryConfig onFetchConfig done")
            LoggerAds.d("ConfigAds_ mFlurryConfig start load first ads")
            // firstLoadAds is nulled after running so a later activation does not run the same
            // pending action again.
            if (configAds.firstLoadAds != null) {
                configAds.firstLoadAds?.let { it() }
                configAds.firstLoadAds = null
            }
            TrackingManager.trackingFlowApp(
                activity, Pair("action_name", "fetch_ad_success")
            )
        }
    }

}
