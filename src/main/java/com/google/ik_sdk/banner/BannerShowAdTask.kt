package com.google.ik_sdk.banner

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.mrec.MrecAdapter
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The load listener of the banner backup show (BannerShowCoroutine, showInlineBanner), as
 * mrec.MrecAdListener2 is the MREC one: a failed load goes to the show listener; a loaded unit
 * is shown from the adapter's kept ads (MrecAdapter.showCachedAd), BannerListener2 logging the
 * outcome.
 */
internal class BannerShowAdTask(
    private val showListener: AdShowCallback?,
    private val loader: MrecAdapter,
    private val screenId: String,
    private val widgetView: IKWidgetAdViewCore,
    private val adNetwork: AdNetwork,
    private val listener: AdEventListener,
) : AdLoadListener {

    override fun onAdLoadFail(error: IKAdError) {
        showListener?.onAdShowFail(error)
    }

    override fun onAdLoaded() {
        DebugLog.log("BannerController", BackupNetworkMessage.INSTANCE)
        DebugLog.log("BannerController", BackupShowMessage.INSTANCE)
        AdLoaderManager.scope.launch(Dispatchers.Main) {
            loader.showCachedAd(
                adNetwork.value,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
                listener,
                BannerListener2(showListener),
                widgetView,
                "",
                screenId
            )
        }
    }
}
