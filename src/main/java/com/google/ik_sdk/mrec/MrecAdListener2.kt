/*
 * Handles the outcome of an MREC load. A failure goes only to the show callback. A success tries
 * to show a cached ad through adsWrapper. If adsWrapper is null, it cancels loading through
 * AdLoader2, builds an AD_NETWORK_NULL error, and reports it to both loadListener and
 * showListener. Otherwise it starts a ShowCachedAdCoroutine in AdController's scope on the main
 * dispatcher, and that coroutine reports to showListener through a BackupAdListener.
 */
package com.google.ik_sdk.mrec

import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.applovin.EmptyAdWidget
import com.google.ik_sdk.applovin.ShowCachedAdCoroutine
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MrecAdListener2(
    private val showListener: AdShowCallback?,
    private val adsWrapper: EmptyAdWidget?,
    private val screen: String,
    private val adView: IKWidgetAdViewCore,
    private val adNetworkHolder: AdNetwork,
    private val loadListener: AdEventListener,
    widgetDetail: IKSdkProdWidgetDetailDto?,
) : AdLoadListener {

    /**
     * A load failure reaches only the show callback, and loadListener gets no event for it.
     */
    override fun onAdLoadFail(error: IKAdError) {
        showListener?.onAdShowFail(error)
    }

    override fun onAdLoaded() {
        val loader = AdController
        val adsWrapper = adsWrapper
        val network = adNetworkHolder
        val loadListener = loadListener
        val adsListener = showListener

        DebugLog.log("IKMRECController_", ShowNetworkBackupLog.INSTANCE)
        // With no widget there is nothing to show, so the failure is sent both to loadListener,
        // tagged with this network and screen, and to the show callback.
        if (adsWrapper == null) {
            AdLoader2.cancelJob(null)
            val code = IKSdkErrorCode.AD_NETWORK_NULL
            val error = IKAdError(code.code, code.message)
            loadListener.onAdShowFailed(network.value, screen, "unknown", error)
            DebugLog.log("IKMRECController_", ShowNetworkBackupShowFailLog(error))
            adsListener?.onAdShowFail(error)
        } else {
            DebugLog.log("IKMRECController_", ShowNetworkBackupAvailableLog.INSTANCE)
            val scope = loader.scope
            val backupListener = BackupAdListener(adsListener)
            // The show is only launched here, so onAdLoaded returns before the ad appears, and its
            // outcome reaches showListener later through backupListener.
            scope.launch(Dispatchers.Main) {
                ShowCachedAdCoroutine(
                    adsWrapper,
                    loadListener,
                    "",
                    screen,
                    adView,
                    backupListener
                ).run()
            }
        }
    }
}
