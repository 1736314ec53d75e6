/*
 * Holds the arguments for one cached MREC show and forwards them to MrecAdapter.showCachedAd when
 * invoked. The CoroutineScope passed to invoke is not used.
 */
package com.google.ik_sdk.mrec

import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands a cached MREC show over to [MrecAdapter].
 */
class MrecShowContinuation(
    val controller: MrecAdapter,
    val screen: String?,
    val error: IKAdError?,
    val adsListener: AdEventListener?,
    val showListener: AdShowCallback?,
    val adView: IKWidgetAdViewCore,
    val adUnitId: String,
    val adFormat: String
) {
    /**
     * screen, error, adsListener and showListener must be non-null here, because any null one
     * throws NullPointerException before showCachedAd is called.
     */
    suspend fun invoke(scope: CoroutineScope) {
        controller.showCachedAd(
            screen!!,
            error!!,
            adsListener!!,
            showListener!!,
            adView,
            adUnitId,
            adFormat
        )
    }
}
