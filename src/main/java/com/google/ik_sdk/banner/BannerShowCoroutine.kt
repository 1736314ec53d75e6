/*
 * Picks the ad network that should serve a banner and starts loading it. The adapter config is
 * fetched on Dispatchers.Default and its first ad unit is taken. The adapter's network string then
 * picks a handler from AdLoaderManager. The loader and the matching AdNetwork go into
 * BannerShowAdTask, which receives the load outcome. A missing or disabled adapter is reported as
 * NO_SCREEN_ID_AD; a later failure reports the error given at construction.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.loader.AdLoadCallback
import com.google.ik_sdk.remoteconfig.BannerAdapterLoader
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerShowCoroutine(
    private val showListener: AdShowCallback?,
    private val error: IKAdError,
    private val context: Context,
    private val screenId: String,
    private val widgetView: IKWidgetAdViewCore,
    private val config2: AdEventListener,
) {
    /**
     * Any early return reports failure through showListener and logs; the unit is loaded only
     * once adapter, ad unit and handler are all found.
     */
    suspend fun show() {
        // BannerAdapterLoader(null) is cast to a suspend block so withContext can run it off the
        // caller's dispatcher.
        val adapter: IKAdapterDto? = withContext(Dispatchers.Default, BannerAdapterLoader(null) as suspend CoroutineScope.() -> IKAdapterDto?)
        if (adapter == null || !adapter.enable) {
            showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            DebugLog.log("BannerController", LoadShowFailureMessage.INSTANCE)
            return
        }
        // Only the first ad unit is used; a null or empty list stops here.
        val adUnit = adapter.adData?.firstOrNull()
        if (adUnit == null) {
            showListener?.onAdShowFail(error)
            DebugLog.log("BannerController", LoadAndShowDataInvalidLog.INSTANCE)
            return
        }

        // AD_MOB is the default, so the first branch leaves it alone and each other branch
        // overwrites it to match the handler it picks.
        var adNetwork = AdNetwork.AD_MOB
        val loader: MrecAdapter? =
            when (adapter.adNetwork) {
                adNetwork.value -> AdLoaderManager.adMobHandler()
                AdNetwork.AD_MANAGER.value -> {
                    adNetwork = AdNetwork.AD_MANAGER
                    AdLoaderManager.adManagerHandler()
                }
                AdNetwork.AD_IK.value -> {
                    adNetwork = AdNetwork.AD_IK
                    AdLoaderManager.ikHandler()
                }
                AdNetwork.AD_MAX.value -> {
                    adNetwork = AdNetwork.AD_MAX
                    AdLoaderManager.maxHandler()
                }
                else -> null
            }
        // Null covers both an unknown network string and a handler getter that returned null.
        if (loader == null) {
            showListener?.onAdShowFail(error)
            DebugLog.log("BannerController", LoadAndShowNetworkFailLog(error))
            return
        }

        DebugLog.log("BannerController", LoadAndShowNetworkNameLog.INSTANCE)
        // The load runs in AdLoaderManager.loaderScope under the loader's own cache key, with the
        // default timeout converted to Int.
        loader.loadCoreAd(
            AdLoaderManager.loaderScope,
            context,
            adUnit,
            loader.getCacheKey(),
            screenId,
            AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(),
            null,
            false,
            BannerShowAdTask(showListener, loader, screenId, widgetView, adNetwork, config2),
        )
    }
}
