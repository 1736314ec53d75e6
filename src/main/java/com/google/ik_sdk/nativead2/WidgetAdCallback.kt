/*
 * Adapts untyped load callbacks for a widget ad view into show work. Each result is cast to its
 * SDK type and passed to a new coroutine in the given scope: WidgetShowLoadedTask shows a loaded
 * ad, and WidgetLoadFailTask passes a failure to the controller's showCachedAd. The layout, view,
 * event listener and show callback are carried through unchanged.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.callback.AdEventListener
import com.google.ik_sdk.listener.AdLoadCallback2
import com.google.ik_sdk.listener.AdShowCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WidgetAdCallback(
    private val scope: CoroutineScope,
    private val loader: NativeAdController,
    private val listener: AdEventListener,
    private val adType: String,
    private val adState: String,
    private val state: IkmWidgetAdLayout,
    private val showTarget: IKWidgetAdViewCore,
    private val callback: AdShowCallback
) : AdLoadCallback2 {

    override fun onAdLoaded(ad: Any, adNetwork: String) {
        // The cast throws ClassCastException in the caller if the loader reports any other type.
        val loadedAd = ad as IKSdkBaseLoadedAd
        // The launch returns at once, so the loader's callback does not wait for showing, and the
        // work stops if scope is cancelled.
        scope.launch {
            WidgetShowLoadedTask(
                loader = loader,
                ad = loadedAd,
                adNetworkName = adNetwork,
                listener = listener,
                adType = adType,
                adState = adState,
                state = state,
                showTarget = showTarget,
                callback = callback
            ).execute()
        }
    }

    override fun onAdLoadFailed(error: Any, adNetwork: String) {
        // Because the cast happens before the launch, a wrong error type throws here and not
        // inside the coroutine.
        val failure = error as IKAdError
        scope.launch {
            WidgetLoadFailTask(
                loader = loader,
                adNetworkName = adNetwork,
                error = failure,
                listener = listener,
                adType = adType,
                adState = adState,
                state = state,
                showTarget = showTarget,
                callback = callback
            ).execute()
        }
    }
}
