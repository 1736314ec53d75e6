/*
 * Shows a loaded AppLovin app open ad for one session. It first rejects the call if the session is
 * already showing and reports an error to the caller's listener. It then waits on the session for
 * a loaded ad and rejects it if there is none. Two reference holders keep a show listener and a
 * dismiss listener, and both the callback handler and the MAX listener receive these same holders,
 * so they all share one pair of instances. All listeners are attached before showAd(), so every
 * callback from the show reaches them.
 */
package com.google.ik_sdk.applovin

import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ik_sdk.listener.AdEventListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlin.jvm.internal.Ref

/**
 * Show App Open Ad coroutine
 */
internal suspend fun showAppOpenAd(
    session: AppOpenAdSession,
    adListener: AdEventListener,
    placementName: String
) {
    // Check if session is busy
    if (session.isShowing) {
        session.log("showAd is Ad showing")
        adListener.onAdError(
            session.adUnitId,
            placementName,
            "show_",
            IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
        )
        return
    }

    // Suspends until the session returns its loaded ad or null.
    val loadedAdData: IKSdkBaseLoadedAd? = session.awaitLoadedAd(4)

    // Validate loaded ad
    if (loadedAdData?.loadedAd == null) {
        adListener.onAdError(
            session.adUnitId,
            placementName,
            "show_",
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        session.log("not valid Ad")
        return
    }

    // Set revenue listener
    loadedAdData.loadedAd?.setRevenueListener(session.revenueListener)

    // Start showing
    session.log("showAd start show")
    
    // Holders shared by the ad callbacks
    val showListenerHolder = Ref.ObjectRef<MaxAdListener?>()
    val dismissListenerHolder = Ref.ObjectRef<MaxAdListener?>()
    
    showListenerHolder.element = AppOpenShowListener(loadedAdData, adListener, session, placementName)
    dismissListenerHolder.element = AppOpenDismissListener(loadedAdData, adListener, session, placementName)
    
    loadedAdData.listener = AdShowCallbackHandler(
        loadedAdData, adListener, session, placementName,
        callbackHolder = showListenerHolder, listenerHolder = dismissListenerHolder
    )
    // The MAX listener gets the same holders as the callback handler, so both refer to the same
    // show and dismiss listener objects.
    loadedAdData.loadedAd?.setListener(
        AppOpenMaxListener(
            loadedAdData, adListener, session, placementName,
            showHolder = showListenerHolder, dismissHolder = dismissListenerHolder
        )
    )
    // The session keeps the same handler object as the loaded ad, so callbacks routed through the
    // session reach it as well.
    session.adListener = loadedAdData.listener
    
    loadedAdData.loadedAd?.showAd()
}
