/*
 * Wraps a delegate callback for a collapse banner and decides what to show when it fails. Clicks
 * and shows pass through to the delegate. Every failure calls AdLoaderManager.showNormalCopy and
 * then marks the screen CollapseShowFailed, while a show marks it CollapseShowed. The retry budget
 * lives in a Ref.IntRef, so listeners sharing one counter draw from one count.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.listener.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlin.jvm.internal.Ref

class BannerCollapseRetryListener(
    private val delegate: AdShowCallback?,
    private val screen: String,
    private val canCollapse: Boolean,
    private val retryCounter: Ref.IntRef,
    private val adView: IKWidgetAdViewCore,
    private val itemAds: IKSdkProdWidgetDetailDto
) : AdShowCallback {
    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        // With a counter of 1, the first READY_CURRENT_AD failure passes true and drops it to 0;
        // the next one passes false.
        if (canCollapse && retryCounter.element > 0 &&
            error.code == IKSdkErrorCode.READY_CURRENT_AD.code
        ) {
            // Retry while attempts remain
            AdLoaderManager.showNormalCopy(
                screen,
                adView,
                itemAds,
                delegate,
                true
            )
            retryCounter.element--
        } else {
            // Show normal copy
            AdLoaderManager.showNormalCopy(
                screen,
                adView,
                itemAds,
                delegate,
                false
            )
        }
        // Runs after either branch, so the screen is marked failed even when a retry was started.
        AdLoaderManager.updateScreenState(
            screen, CollapseShowFailed()
        )
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        delegate?.onAdShowed(adData)
        // The delegate hears of the show before the screen state changes.
        AdLoaderManager.updateScreenState(
            screen, CollapseShowed()
        )
    }
}
