/*
 * Loads and shows rewarded ads from Google Mobile Ads (plain and Ad Manager requests), IronSource
 * and AppLovin MAX, and reports each outcome to a LoadAdsListener, to TrackingManager events and
 * to Adjust revenue calls. loadRewardAds picks the in-app entry from a supplied list and hands it
 * to one private loader by network and ad type. For the Google and MAX loaders a failed load falls
 * through to loadBackupRewardAds, which reads a second entry from ConfigAds and reuses the plain
 * rewarded loaders behind a forwarding listener. Loaded ads sit in mRewardedAd,
 * mRewardedInterstitialAd or mRewardedMaxAd, while IronSource keeps its own availability; every
 * loader and showRewardedAds read and write these same fields. A load must finish before
 * showRewardedAds can show anything, and the reward callbacks must be set before the show.
 */
package com.mivolia.ads.manager.model.rewarded

import android.app.Activity
import android.widget.Toast
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.mivolia.ads.manager.ConfigAds
import com.mivolia.ads.manager.CustomAdjust
import com.mivolia.ads.manager.listener.LoadAdsListener
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.AdsPlatformFormatName
import com.mivolia.ads.manager.model.dto.AdsPlatformName
import com.mivolia.ads.manager.model.dto.AdsType
import com.mivolia.ads.manager.model.dto.RewardedAdsDetails
import com.mivolia.ads.manager.model.dto.ScreenAds
import com.mivolia.ads.manager.model.dto.StatusAdsResult
import com.mivolia.ads.manager.tracking.TrackingManager
import com.mivolia.ads.manager.utils.UtilsAds
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * Holds one adsLoadListener for its whole life. Every load, dismiss and show outcome outside a
 * backup load goes to that listener, so the listener given to the first getInstance call receives
 * all of them.
 */
class RewardedAdsControl(adsLoadListener: LoadAdsListener) {

    private var adsLoadListener: LoadAdsListener = adsLoadListener
    private var mRewardedAd: RewardedAd? = null
    private var mRewardedMaxAd: MaxRewardedAd? = null
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * Replaced on each backup attempt in loadBackupRewardAds. Only load callbacks running with
     * isBackupAds true report through it, and it is null until the first backup attempt.
     */
    private var mBackupLoadAdListener: LoadAdsListener? = null
    /**
     * Receives the Google RewardItem when a rewarded or rewarded interstitial ad grants its reward
     * during showRewardedAds.
     */
    var onRewardedListener: ((RewardItem) -> Unit)? = null
    /**
     * Receives the IronSource placement from onRewardedVideoAdRewarded. Set it before
     * IronSource.showRewardedVideo runs.
     */
    var onPlacementListener: ((Placement?) -> Unit)? = null
    /**
     * Receives the MAX reward from onUserRewarded; the reward may be null as the SDK passes it.
     */
    var onRewardedMaxListener: ((MaxReward?) -> Unit)? = null

    companion object {
        private const val LOG_TAG = "RewardedManager"

        /**
         * A single shared instance, so the cached ad fields survive across screens that call
         * getInstance.
         */
        private var instance: RewardedAdsControl? = null

        /**
         * Synchronized so that two threads making the first call still create only one instance.
         * After that call the listener argument is ignored, and later callers share the first
         * caller's listener.
         */
        @Synchronized
        fun getInstance(adsLoadListener: LoadAdsListener): RewardedAdsControl {
            if (instance == null) {
                instance = RewardedAdsControl(adsLoadListener)
            }
            return instance!!
        }
    }

    /**
     * True when a Google rewarded or rewarded interstitial ad is cached, or IronSource reports a
     * ready video. MAX readiness is checked on its own in loadRewardedMaxAds and showRewardedAds.
     */
    private fun isRewardAdExist() =
        mRewardedAd != null || mRewardedInterstitialAd != null || IronSource.isRewardedVideoAvailable()

    /**
     * Loads a Google rewarded ad with an AdManagerAdRequest into mRewardedAd. With isBackupAds
     * true, results go to mBackupLoadAdListener, and a failed load stops there without starting
     * another backup round. A primary failure therefore leads to at most one fallback attempt.
     */
    private fun loadRewardAdsManager(activity: Activity, screen: String, idAds: String, isBackupAds: Boolean = false) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            if (isBackupAds) {
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value)
            } else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value)
            }
            return
        }
        // mRewardedAd is shared with loadRewardAdsMod. An ad cached by either loader meets this
        // check and is reported under AD_MANAGER without a new request.
        if (mRewardedAd != null) {
            if (isBackupAds) {
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            } else {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            }
            return
        }
        RewardedAd.load(
            weakReference.get()!!,
            idAds,
            AdManagerAdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                // A primary failure hands off to loadBackupRewardAds before tracking is logged, so
                // the caller may see the backup result before the LOAD_FAIL event for this
                // request.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    if (isBackupAds) {
                        mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MANAGER.value)
                    } else {
                        loadBackupRewardAds(activity, screen)
                    }
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOAD_FAIL,
                        adsName = AdsName.AD_MANAGER.value,
                        screen = screen
                    )
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOADED,
                        adsName = AdsName.AD_MANAGER.value,
                        screen = screen
                    )
                    // The ad is stored before any listener is notified. A listener that calls
                    // showRewardedAds straight from onAdLoaded therefore finds it.
                    mRewardedAd = ad
                    if (isBackupAds) {
                        mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                    } else {
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
                    }
                    // valueMicros is in millionths of the currency unit, so 2_500 micros becomes
                    // 0.0025 for Adjust and for trackingCustomPaidAd, while CustomAdjust receives
                    // the raw 2_500. A missing mediation adapter class name is reported as
                    // "unknown".
                    mRewardedAd?.onPaidEventListener = OnPaidEventListener {
                        AdjustAdRevenue("admob_sdk").apply {
                            setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
                            Adjust.trackAdRevenue(this)
                        }
                        CustomAdjust.trackEventRevenue(it.valueMicros, it.currencyCode)
                        TrackingManager.trackingCustomPaidAd(
                            context = activity,
                            adsPlatformName = AdsPlatformName.AD_MOB,
                            revenue = it.valueMicros / 1_000_000.0,
                            currency = it.currencyCode,
                            adUnitName = ad.adUnitId,
                            adSource = ad.responseInfo.mediationAdapterClassName
                                ?: "unknown",
                            adsPlatformFormatName = AdsPlatformFormatName.REWARDED_VIDEO
                        )
                    }
                    // Dismissal or a show failure clears mRewardedAd so the next load fetches a
                    // new ad.
                    mRewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                // Dismiss goes straight to adsLoadListener with this loader's own
                                // ad name, even when the ad was loaded as a backup.
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.CLOSE,
                                    adsName = AdsName.AD_MANAGER.value,
                                    screen = screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mRewardedAd = null
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOW_FAIL,
                                    adsName = AdsName.AD_MANAGER.value,
                                    screen = screen
                                )
                                // Show failure is reported after the SHOW_FAIL event is logged.
                                // Because the field is already null, a reload started from this
                                // callback makes a fresh request.
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOWED,
                                    adsName = AdsName.AD_MANAGER.value,
                                    screen = screen
                                )
                            }
                        }
                }
            })
    }

    /**
     * Works like loadRewardAdsManager but builds a plain AdRequest and reports under AD_MOB. Both
     * loaders fill the same mRewardedAd, so only one Google rewarded ad is held at a time.
     */
    private fun loadRewardAdsMod(activity: Activity, screen: String, idAds: String, isBackupAds: Boolean = false) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            if (isBackupAds) {
                mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value)
            } else {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }
            return
        }

        // An ad already cached by either Google rewarded loader is reported as loaded under
        // AD_MOB, and no request is made.
        if (mRewardedAd != null) {
            if (isBackupAds) {
                mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value)
            } else {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            }
            return
        }
        RewardedAd.load(
            weakReference.get()!!,
            idAds,
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                // The same split as the Ad Manager loader: a primary failure tries the backup
                // config, and a backup failure only informs mBackupLoadAdListener.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    if (isBackupAds) {
                        mBackupLoadAdListener?.onAdFailed(screen, AdsName.AD_MOB.value)
                    } else {
                        loadBackupRewardAds(activity, screen)
                    }
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOAD_FAIL,
                        adsName = AdsName.AD_MOB.value,
                        screen = screen
                    )
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOADED,
                        adsName = AdsName.AD_MOB.value,
                        screen = screen
                    )
                    // Stored before the listener call, as in the Ad Manager loader, so a show
                    // started from onAdLoaded can use it.
                    mRewardedAd = ad
                    if (isBackupAds) {
                        mBackupLoadAdListener?.onAdLoaded(screen, AdsName.AD_MOB.value)
                    } else {
                        adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
                    }
                    // Converts micros as the other Google loaders do; for example 1_200_000 micros
                    // gives a revenue of 1.2 in it.currencyCode.
                    mRewardedAd?.onPaidEventListener = OnPaidEventListener {
                        AdjustAdRevenue("admob_sdk").apply {
                            setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
                            Adjust.trackAdRevenue(this)
                        }
                        CustomAdjust.trackEventRevenue(it.valueMicros, it.currencyCode)
                        TrackingManager.trackingCustomPaidAd(
                            context = activity,
                            adsPlatformName = AdsPlatformName.AD_MOB,
                            revenue = it.valueMicros / 1_000_000.0,
                            currency = it.currencyCode,
                            adUnitName = ad.adUnitId,
                            adSource = ad.responseInfo.mediationAdapterClassName
                                ?: "unknown",
                            adsPlatformFormatName = AdsPlatformFormatName.REWARDED_VIDEO
                        )
                    }
                    // Dismissal and show failure clear mRewardedAd, so the next call to either
                    // Google rewarded loader requests a new ad.
                    mRewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.CLOSE,
                                    adsName = AdsName.AD_MOB.value,
                                    screen = screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mRewardedAd = null
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MOB.value,
                                    screen = screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MOB.value,
                                    screen = screen
                                )
                            }
                        }
                }
            })
    }

    /**
     * Loads a Google rewarded interstitial with a plain AdRequest into mRewardedInterstitialAd. It
     * has no backup mode, and any load failure leads to loadBackupRewardAds.
     */
    private fun loadRewardedInterstitialAds(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }

        // A cached rewarded interstitial is reported as loaded without a new request; it stays
        // cached until dismissed or a show fails.
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }

        RewardedInterstitialAd.load(weakReference.get()!!, idAds,
            AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    // The ad is stored first, so isRewardAdExist and showRewardedAds see it once
                    // this callback runs.
                    mRewardedInterstitialAd = ad
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED_INTERSTITIAL,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MOB.value,
                        screen = screen
                    )
                    // Revenue handling matches the rewarded loaders: micros divided by 1_000_000.0
                    // for Adjust and custom tracking, and raw micros for CustomAdjust.
                    mRewardedInterstitialAd?.onPaidEventListener = OnPaidEventListener {
                        AdjustAdRevenue("admob_sdk").apply {
                            setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
                            Adjust.trackAdRevenue(this)
                        }
                        CustomAdjust.trackEventRevenue(it.valueMicros, it.currencyCode)
                        TrackingManager.trackingCustomPaidAd(
                            context = activity,
                            adsPlatformName = AdsPlatformName.AD_MOB,
                            revenue = it.valueMicros / 1_000_000.0,
                            currency = it.currencyCode,
                            adUnitName = ad.adUnitId,
                            adSource = ad.responseInfo.mediationAdapterClassName
                                ?: "unknown",
                            adsPlatformFormatName = AdsPlatformFormatName.REWARDED_VIDEO
                        )
                    }
                    mRewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Clearing on dismiss lets the next loadRewardAds request a new
                                // rewarded interstitial instead of reporting the used one as
                                // loaded.
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_MOB.value,
                                    screen = screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mRewardedInterstitialAd = null
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MOB.value,
                                    screen = screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MOB.value,
                                    screen = screen
                                )
                            }
                        }
                }

                // Clears the field and then tries the backup config. loadBackupRewardAds reports
                // loaded at once if a Google rewarded ad or an IronSource video is already held.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedInterstitialAd = null
                    loadBackupRewardAds(activity, screen)
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED_INTERSTITIAL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MOB.value,
                        screen = screen
                    )
                }
            })
    }

    /**
     * The Ad Manager version of loadRewardedInterstitialAds. It builds an AdManagerAdRequest,
     * reports under AD_MANAGER and shares mRewardedInterstitialAd with it.
     */
    private fun loadRewardedInterstitialAdsManager(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MANAGER.value)
            return
        }

        // A rewarded interstitial cached by either interstitial loader answers here under
        // AD_MANAGER without a request.
        if (mRewardedInterstitialAd != null) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MANAGER.value)
            return
        }

        RewardedInterstitialAd.load(weakReference.get()!!, idAds,
            AdManagerAdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    mRewardedInterstitialAd = ad
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED_INTERSTITIAL,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MANAGER.value,
                        screen = screen
                    )
                    // Builds the Adjust revenue before the custom paid-ad call and tracks it
                    // afterwards. The amounts match the other loaders, for example 500_000 micros
                    // gives 0.5.
                    mRewardedInterstitialAd?.onPaidEventListener = OnPaidEventListener {
                        val adRevenue = AdjustAdRevenue("admob_sdk")
                        adRevenue.setRevenue(it.valueMicros / 1_000_000.0, it.currencyCode)
                        TrackingManager.trackingCustomPaidAd(
                            context = activity,
                            adsPlatformName = AdsPlatformName.AD_MOB,
                            revenue = it.valueMicros / 1_000_000.0,
                            currency = it.currencyCode,
                            adUnitName = ad.adUnitId,
                            adSource = ad.responseInfo.mediationAdapterClassName
                                ?: "unknown",
                            adsPlatformFormatName = AdsPlatformFormatName.REWARDED_VIDEO
                        )
                        Adjust.trackAdRevenue(adRevenue)
                        CustomAdjust.trackEventRevenue(it.valueMicros, it.currencyCode)
                    }

                    mRewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(screen, AdsName.AD_MANAGER.value)
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.CLOSE,
                                    AdsName.AD_MANAGER.value,
                                    screen = screen
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                mRewardedInterstitialAd = null
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOW_FAIL,
                                    AdsName.AD_MANAGER.value,
                                    screen = screen
                                )
                                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MANAGER.value)
                            }

                            override fun onAdShowedFullScreenContent() {
                                TrackingManager.logEventAds(
                                    weakReference.get(),
                                    ActionAdsName.REWARDED_INTERSTITIAL,
                                    StatusAdsResult.SHOWED,
                                    AdsName.AD_MANAGER.value,
                                    screen = screen
                                )
                            }
                        }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedInterstitialAd = null
                    // As in the plain interstitial loader, a failure always tries the backup
                    // config and never reports to mBackupLoadAdListener itself.
                    loadBackupRewardAds(activity, screen)
                    TrackingManager.logEventAds(
                        weakReference.get(),
                        ActionAdsName.REWARDED_INTERSTITIAL,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MANAGER.value,
                        screen = screen
                    )
                }
            })
    }

    /**
     * Relies on IronSource's own cache instead of a field. If a video is available it reports
     * loaded at once. Otherwise it initializes the SDK for rewarded video with idAds as the app
     * key and installs a listener that reports loaded when availability turns true.
     */
    private fun loadRewardedIronAds(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_IRON.value)
            return
        }

        if (IronSource.isRewardedVideoAvailable()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value)
            return
        }

        // Init runs on each load call that finds no video available, using the Activity passed in.
        IronSource.init(
            activity,
            idAds,
            IronSource.AD_UNIT.REWARDED_VIDEO
        )
        IronSource.shouldTrackNetworkState(weakReference.get(), true)
        // IronSource keeps one rewarded-video listener, so each call replaces the previous one.
        // Events then carry the screen of the latest load call.
        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAdOpened() {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_IRON.value,
                    screen
                )
            }

            override fun onRewardedVideoAdClosed() {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_IRON.value)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_IRON.value,
                    screen
                )
            }

            // Only a true status is acted on. This loader reports successful availability and
            // never calls onAdFailed or the backup path.
            override fun onRewardedVideoAvailabilityChanged(status: Boolean) {
                if (status) {
                    adsLoadListener.onAdLoaded(screen, AdsName.AD_IRON.value)
                    TrackingManager.logEventAds(
                        activity,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOADED,
                        AdsName.AD_IRON.value,
                        screen
                    )
                }
            }

            override fun onRewardedVideoAdStarted() {
            }

            override fun onRewardedVideoAdEnded() {
            }

            // The reward goes to onPlacementListener before tracking. The placement may be null as
            // the SDK passes it.
            override fun onRewardedVideoAdRewarded(placement: Placement?) {
                onPlacementListener?.invoke(placement)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.REWARDED,
                    AdsName.AD_IRON.value,
                    screen
                )
            }

            // A show failure goes to adsLoadListener after tracking. No reload is started here.
            override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.SHOW_FAIL,
                    AdsName.AD_IRON.value,
                    screen
                )
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_IRON.value)
            }

            override fun onRewardedVideoAdClicked(placement: Placement?) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_IRON.value,
                    screen
                )
            }
        })
    }

    /**
     * Reuses a MAX ad that is already ready. Otherwise it fetches the MAX instance for idAds,
     * installs the revenue and event listeners, and calls loadAd last so both are in place before
     * any callback arrives.
     */
    private fun loadRewardedMaxAds(activity: Activity, screen: String, idAds: String) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MAX.value)
            return
        }

        // A MAX instance that exists but is not ready falls through and gets its listeners set
        // again before a new load.
        if (mRewardedMaxAd != null && mRewardedMaxAd!!.isReady) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value)
            return
        }

        // MaxRewardedAd.getInstance hands back the instance kept for that ad unit, so repeated
        // loads with the same idAds reuse one object.
        mRewardedMaxAd = MaxRewardedAd.getInstance(idAds, activity)
        // MAX revenue is already in currency units and is reported as USD. For example 0.0031 goes
        // unchanged to Adjust, CustomAdjust and both TrackingManager calls, and a null network
        // name becomes "unknown" for custom paid-ad tracking.
        mRewardedMaxAd?.setRevenueListener {
            AdjustAdRevenue("applovin_max_sdk").apply {
                setRevenue(it.revenue, "USD")
                setAdRevenueNetwork(it.networkName)
                setAdRevenueUnit(it.adUnitId)
                setAdRevenuePlacement(it.placement)
                Adjust.trackAdRevenue(this)
            }
            CustomAdjust.trackEventRevenue(it.revenue, "USD")
            TrackingManager.measureAdRevenue(
                context = activity,
                platform = "appLovin",
                adUnitName = it.adUnitId,
                adFormat = it.format.label,
                adSource = it.networkName,
                value = it.revenue
            )
            TrackingManager.trackingCustomPaidAd(
                context = activity,
                adsPlatformName = AdsPlatformName.AD_MAX,
                revenue = it.revenue,
                currency = "USD",
                adUnitName = idAds,
                adSource = it.networkName ?: "unknown",
                adsPlatformFormatName = AdsPlatformFormatName.REWARDED_VIDEO
            )
        }
        mRewardedMaxAd?.setListener(object : MaxRewardedAdListener {
            // Forwards the MAX reward to onRewardedMaxListener before logging the REWARDED event.
            override fun onUserRewarded(p0: MaxAd?, p1: MaxReward?) {
                onRewardedMaxListener?.invoke(p1)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.REWARDED,
                    AdsName.AD_MAX.value,
                    screen
                )
            }

            override fun onRewardedVideoStarted(p0: MaxAd?) {
            }

            override fun onRewardedVideoCompleted(p0: MaxAd?) {
            }

            // Reports loaded to adsLoadListener. readiness stays inside mRewardedMaxAd, which
            // showRewardedAds checks through isReady.
            override fun onAdLoaded(p0: MaxAd?) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MAX.value)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.LOADED,
                    AdsName.AD_MAX.value,
                    screen
                )
            }

            override fun onAdDisplayed(p0: MaxAd?) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.SHOWED,
                    AdsName.AD_MAX.value,
                    screen
                )
            }

            // Hidden means the ad was closed, so it is reported as a dismiss. A reload is left to
            // the caller.
            override fun onAdHidden(p0: MaxAd?) {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_MAX.value)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.CLOSE,
                    AdsName.AD_MAX.value,
                    screen
                )
            }

            override fun onAdClicked(p0: MaxAd?) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_MAX.value,
                    screen
                )
            }

            // A failed MAX load tries the backup config. The error details are not passed on.
            override fun onAdLoadFailed(p0: String?, p1: MaxError?) {
                loadBackupRewardAds(activity, screen)
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_MAX.value,
                    screen
                )
            }

            // A display failure is only tracked and reported; mRewardedMaxAd is kept and can be
            // loaded again through loadRewardedMaxAds.
            override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
                TrackingManager.logEventAds(
                    activity,
                    ActionAdsName.REWARDED,
                    StatusAdsResult.SHOW_FAIL,
                    AdsName.AD_MAX.value,
                    screen
                )
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MAX.value)
            }

        })
        mRewardedMaxAd?.loadAd()
    }

    /**
     * Fallback loader, also public. It reads ConfigAds.instance.otherReward and loads it only
     * through the plain or Ad Manager rewarded loaders with isBackupAds true. Every outcome
     * reaches adsLoadListener under the AD_MOB name and the screen passed here.
     */
    fun loadBackupRewardAds(activity: Activity, screen: String) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }

        // A Google ad or IronSource video already held counts as success, so no backup request is
        // made.
        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }

        // Both the ad name and the id must be non-blank. A config entry with either field blank or
        // whitespace fails at once.
        val backUpReward = ConfigAds.instance.otherReward
        if (backUpReward.adsName.isBlank() || backUpReward.idAds.isBlank()) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }

        // Nothing is requested when UtilsAds.checkHasLoadAds returns false for this Activity. The
        // failure is reported right away.
        if (!UtilsAds.checkHasLoadAds(activity)) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // Forwards backup results to the main listener under the original screen
        mBackupLoadAdListener = object : LoadAdsListener {
            override fun onAdLoaded(param: String, typeAds: String) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            }

            override fun onAdFailed(param: String, typeAds: String) {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }

            override fun onAdDismiss(param: String, typeAds: String) {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value)
            }

            override fun onAdShowFailed(param: String, typeAds: String) {
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            }
        }
        // Only AD_MOB and AD_MANAGER entries are loaded as backups. Any other name, such as an
        // IronSource or MAX entry, fails right away.
        when (backUpReward.adsName) {
            AdsName.AD_MOB.value -> {
                loadRewardAdsMod(activity, screen, backUpReward.idAds, true)
            }
            AdsName.AD_MANAGER.value -> {
                loadRewardAdsManager(activity, screen, backUpReward.idAds, true)
            }
            else -> {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            }
        }
    }

    /**
     * Main entry point for loading. It returns early on a cached Google ad or IronSource video, on
     * a missing in-app entry, or when UtilsAds.checkHasLoadAds returns false. Otherwise it
     * dispatches the in-app entry to one loader.
     */
    fun loadRewardAds(activity: Activity, screen: String, rewardedAdsList: ArrayList<RewardedAdsDetails>) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }

        if (isRewardAdExist()) {
            adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value)
            return
        }

        // The entry is chosen by its screenName matching the in-app screen, not by the screen
        // argument. For example, from a list holding a splash entry and an in-app AD_MAX entry,
        // loadRewardedMaxAds is called with the in-app entry's id.
        val otherReward = rewardedAdsList.find { it.screenName == ScreenAds.IN_APP.value }
        // An empty list, or one without an in-app entry, fails at once without trying the backup
        // config.
        if (rewardedAdsList.isEmpty() || otherReward == null) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }

        if (!UtilsAds.checkHasLoadAds(activity)) {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value)
            return
        }
        // adsType matters only for the two Google networks, where REWARD_INTERSTITIAL_AD selects
        // the interstitial loader and any other type the plain rewarded loader. An unknown ad name
        // goes straight to the backup path.
        when (otherReward.adsName) {
            AdsName.AD_MOB.value -> {
                when (otherReward.adsType) {
                    AdsType.REWARD_INTERSTITIAL_AD.value -> {
                        loadRewardedInterstitialAds(activity, screen, otherReward.idAds)
                    }
                    else -> {
                        loadRewardAdsMod(activity, screen, otherReward.idAds)
                    }
                }
            }
            AdsName.AD_MANAGER.value -> {
                when (otherReward.adsType) {
                    AdsType.REWARD_INTERSTITIAL_AD.value -> {
                        loadRewardedInterstitialAdsManager(activity, screen, otherReward.idAds)
                    }
                    else -> {
                        loadRewardAdsManager(activity, screen, otherReward.idAds)
                    }
                }
            }
            AdsName.AD_IRON.value -> {
                loadRewardedIronAds(activity, screen, otherReward.idAds)
            }
            AdsName.AD_MAX.value -> {
                loadRewardedMaxAds(activity, screen, otherReward.idAds)
            }
            else -> {
                loadBackupRewardAds(activity, screen)
            }
        }
    }

    /**
     * Shows the first ready ad in a fixed order: Google rewarded, Google rewarded interstitial, a
     * ready MAX ad, then IronSource. placementName is used only by the IronSource branch. Results
     * arrive later through the content callbacks and listeners set at load time.
     */
    fun showRewardedAds(activity: Activity, screen: String, placementName: String) {
        val weakReference = WeakReference(activity)
        if (weakReference.get() == null) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }

        // Nothing is shown when UtilsAds.checkHasShowAds returns false, and a show failure is
        // reported instead.
        if (!UtilsAds.checkHasShowAds(activity)) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
            return
        }

        if (mRewardedAd != null) {
            // The reward lambda passes the RewardItem to onRewardedListener. The ad is cleared
            // later by its dismiss or show-failure callback, not here.
            mRewardedAd?.show(weakReference.get()!!) {
                onRewardedListener?.invoke(it)
            }
        } else if (mRewardedInterstitialAd != null) {
            mRewardedInterstitialAd?.show(weakReference.get()!!) {
                onRewardedListener?.invoke(it)
            }
        } else if (mRewardedMaxAd != null && mRewardedMaxAd!!.isReady) {
            // MAX rewards go to onRewardedMaxListener from the listener set in loadRewardedMaxAds.
            mRewardedMaxAd?.showAd()
        } else if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(placementName)
        } else {
            // With nothing ready, the user sees a short toast and the caller receives
            // onAdShowFailed under the AD_MOB name.
            Toast.makeText(activity, "Ad is not available, please wait and try again", Toast.LENGTH_SHORT).show()
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value)
        }
    }


}
