/*
 * Base class for ad callbacks that turns each ad lifecycle event into one
 * TrackingManager.trackingAllAds call. The screen, action name and ad name given at construction
 * are stored privately and sent with every event, together with the application context from
 * MyAdsApp and a status chosen per event. Every callback passes ActionWithAds.LOAD_ADS as the
 * action. All callbacks are open, so a subclass can add its own handling, but an override that
 * does not call super sends no tracking event for that callback.
 */
package com.mivolia.ads.manager.listener

import android.view.ViewGroup
import com.google.android.gms.ads.LoadAdError
import com.mivolia.ads.manager.MyAdsApp
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.ActionWithAds
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager

/**
 * The three constructor values are fixed for the listener's life, so one instance tracks one
 * screen and one ad name. The param, typeAds, group and error arguments of the callbacks are not
 * used here and are only available to overrides.
 */
abstract class AdsEventListener(private val trackingScreen: String, private val actionAdsName: ActionAdsName, private val adsNAme: String) {

    open fun onAdLoaded(param: String, typeAds: String, group: ViewGroup?) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme,
        )
    }

    open fun onAdFailedToLoad(param: String, typeAds: String, group: ViewGroup?, e: LoadAdError?) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme,
        )
    }

    open fun onAdOpened(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.OPENED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme,
        )
    }

    open fun onAdClosed(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme,
        )
    }

    open fun onAdClicked(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme,
        )
    }


    open fun onAdImpression(param: String, typeAds: String) {
        TrackingManager.trackingAllAds(
            MyAdsApp.context(),
            actionAdsName,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsNAme,
        )
    }

}
