/*
 * Loads a banner for the custom event, first initializing the ad SDK whenever the shared
 * DTECustomEvent.status is not INITIALIZED_SUCCESS. Initialization needs an activity. Without one
 * the load fails at once. Otherwise the banner is handed to a MediationBannerAdWrapper that loads
 * on the main thread.
 */
package com.google.ik_sdk.init2

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.ik_sdk.lifecycle.WidgetAdLayout
import com.google.ik_sdk.y.AdSdkHelper
import com.google.ik_sdk.z.AdapterInitTask
import com.google.ik_sdk.z.InitStatus
import com.dortalor.android.sdk.mediation.admob.custom.dte.DTECustomEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BannerAdLoader(
    private val configuration: MediationBannerAdConfiguration,
    private val event: DTECustomEvent,
    private val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) {

    suspend fun load() {
        // Kiểm tra trạng thái SDK đã khởi tạo chưa
        if (DTECustomEvent.status != InitStatus.INITIALIZED_SUCCESS) {
            DTECustomEvent.status = InitStatus.INITIALIZING
            val activity: Activity? =
                if (this@BannerAdLoader.configuration.context is Activity){
                    this@BannerAdLoader.configuration.context as Activity
                }else{
                    // When the context is not an activity, the first non-null value tracked by
                    // WidgetAdLayout is used, and the map's iteration order decides which one that
                    // is.
                    WidgetAdLayout.instance.entries
                        .mapNotNull { it.value }
                        .firstOrNull()
                }

            // Returning here skips the banner load entirely, and the callback receives error code
            // 0.
            if (null == activity) {
                DTECustomEvent.status = InitStatus.INITIALIZED_FAILURE
                callback.onFailure(
                    AdError(
                        0,
                        "No activity available to initialize the SDK.",
                        DTECustomEvent::class.java.name
                    )
                )
                return
            }


            // This runs off the main thread. A null result skips SDK initialization, but the
            // banner is still loaded below.
            val adUnitId = withContext(Dispatchers.Default) {
                AdapterInitTask(this@BannerAdLoader.configuration).invoke(this)
            }

            // runCatching swallows any exception from initialize, so a failed init never stops the
            // banner load.
            if (adUnitId != null) runCatching {
                AdSdkHelper.initialize(activity = activity, adUnitId, EmptyAdListenerH())
            }
        }

        // Load ad ngay sau khi init
        event.bannerLoader = MediationBannerAdWrapper(
            configuration,
            callback
        )
        // A new Main scope is launched, so load() returns before loadBanner runs, and the result
        // reaches the callback only through the wrapper.
        event.bannerLoader?.let { loader ->
            CoroutineScope(Dispatchers.Main).launch {
                loader.loadBanner()
            }
        }

    }

}
