/*
 * Holds the ad state that ConfigAds and its callers share, plus three actions that run on the main
 * thread. The app-open show waits the given delay in a coroutine, then asks IkSdkController to
 * show and relays the outcome to a ShowOpenAdsListener. The two backup loaders read the stored
 * backup entry from mRepository and pick the loader whose network name matches that entry. They
 * report back only through the success and fail callbacks the caller passes in. Every loader they
 * use is supplied by the caller, and none is created here.
 */
package com.mivolia.ads.manager

import android.app.Activity
import android.os.CountDownTimer
import android.view.ViewGroup
import app.media.AdCallback
import app.media.IkSdkController
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.mivolia.ads.manager.listener.AdsEventListener
import com.mivolia.ads.manager.listener.ShowOpenAdsListener
import com.mivolia.ads.manager.model.db.CommonAdsDataRepository
import com.mivolia.ads.manager.model.dto.ActionAdsName
import com.mivolia.ads.manager.model.dto.AdsLayoutType
import com.mivolia.ads.manager.model.dto.AdsName
import com.mivolia.ads.manager.model.dto.BackUpAdsDto
import com.mivolia.ads.manager.model.native_ads.NBannerAM
import com.mivolia.ads.manager.model.native_ads.NBannerAdsManager
import com.mivolia.ads.manager.model.native_ads.NBannerFan
import com.mivolia.ads.manager.model.native_ads.NativeAM
import com.mivolia.ads.manager.model.native_ads.NativeAdsModManager
import com.mivolia.ads.manager.model.native_ads.NativeFan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Base of ConfigAds, written from its callers (ConfigAds, base/BaseActivity, the tracking, the ad
 * loaders, timers and listeners) with only the members they use. Open ads and the "another ad is
 * showing" check hand on to the ad manager in the build (IkSdkController); the native banner
 * backup loads the stored backup entry (OtherAdsDto.otherNativeBanner) with that network's loader, and
 * the native backup (OtherAdsDto.otherNative) likewise, with the BackupNativeAds*Listeners.
 * mBlockTimeShowAds starts at 500 ms, as in the older copy of this manager (com/meltato's ConfigAds).
 */
abstract class MediationAdsManager {
    /**
     * The backup loaders read this field; while it is null, both find no entry and end in their
     * fail callback.
     */
    var mRepository: CommonAdsDataRepository? = null
    var mKeyFromScreen = "launcher"
    var firstLoadAds: (() -> Unit)? = null
    var continueHandleShowFirstAds = false
    var mIsFullADsLoading = false
    var mFullAdsLoaded = false
    var mIsFullAdsShowingAds = false
    var mTimerLoadAds: CountDownTimer? = null
    var mBlockTimeShowAds = 500L
    var mExitScreenGetNativeAds = ""
    var mNativeAdsMobExit: NativeAd? = null
    var mAdMobViewExitApp: NativeAdView? = null
    var mAdViewExitAppLoaded = false
    var mFanNativeAdExit: com.facebook.ads.NativeAd? = null
    var mAdFanViewExitAppLoaded = false
    var mCurrentIronBanner: IronSourceBannerLayout? = null
    var otherBannerAds = BackUpAdsDto()
    var otherFullAds = BackUpAdsDto()
    var otherReward = BackUpAdsDto()
    var currentOpenAdsID = ""
    var mLastTimeShowOpenAds = 0L

    /**
     * runBlocking holds the calling thread until the suspend check returns, so a call on the main
     * thread stalls it for that long.
     */
    fun isAnOtherAdsShowing(): Boolean = runBlocking { IkSdkController.isAnOtherAdsShowing() }

    /** Shows the app-open ad after delayTime; the listener hears how it ended. */
    fun loadAndShowOpenAds(activity: Activity?, delayTime: Long, openFrom: String, listener: ShowOpenAdsListener?) {
        // With no activity, nothing is scheduled and the listener is never called.
        if (activity == null) return
        CoroutineScope(Dispatchers.Main).launch {
            // delay suspends the coroutine rather than blocking the main thread; each call
            // launches its own coroutine, so two calls each show after their own delay.
            delay(delayTime)
            // The AdCallback object maps the three outcomes one to one onto the listener, which
            // may be null.
            IkSdkController.showAppOpenResume(activity, object : AdCallback {
                override fun onAdsShowed() {
                    listener?.onAdsShowed()
                }

                override fun onAdsDismiss() {
                    listener?.onAdsDismiss()
                }

                // ShowOpenAdsListener.onAdsShowFail takes no argument, so the IKAdError is dropped
                // here.
                override fun onAdsShowFail(error: IKAdError) {
                    listener?.onAdsShowFail()
                }
            })
        }
    }

    /** Loads the backup native banner; callbackLoadFail runs when there is none or it fails. */
    fun loadBackupNativeBannerAds(
        activity: Activity,
        viewGroup: ViewGroup?,
        nativeBannerAdsMod: NBannerAM,
        nativeBannerFan: NBannerFan,
        mNativeAdsManager: NBannerAdsManager,
        trackingScreen: String,
        functionScreen: String,
        layoutType: AdsLayoutType,
        callbackLoadFail: (() -> Unit)?,
        callbackLoadSuccess: (() -> Unit)?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            val backup = mRepository?.getOtherDto()?.otherNativeBanner
            // A missing view to fill or no stored backup ends at once in the fail callback, before
            // any network is asked.
            if (viewGroup == null || backup == null) {
                callbackLoadFail?.invoke()
                return@launch
            }
            // Events are tagged with the native banner action and the backup's network name; each
            // override runs the base handling before the caller's callback.
            val listener = object : AdsEventListener(trackingScreen, ActionAdsName.NATIVE_BANNER, backup.adsName) {
                override fun onAdFailedToLoad(param: String, typeAds: String, group: ViewGroup?, e: LoadAdError?) {
                    super.onAdFailedToLoad(param, typeAds, group, e)
                    callbackLoadFail?.invoke()
                }

                override fun onAdLoaded(param: String, typeAds: String, group: ViewGroup?) {
                    super.onAdLoaded(param, typeAds, group)
                    callbackLoadSuccess?.invoke()
                }
            }
            // The stored adsName is matched against each AdsName value. An AD_MOB entry goes to
            // NBannerAM together with layoutType, while AD_MANAGER and AD_FAN entries go to
            // loaders that take no layout. Any other name fails without loading.
            when (backup.adsName) {
                AdsName.AD_MOB.value -> nativeBannerAdsMod.loadNativeAdmob(activity, viewGroup, backup.idAds, functionScreen, listener, layoutType)
                AdsName.AD_MANAGER.value -> mNativeAdsManager.loadNativeAds(activity, viewGroup, backup.idAds, functionScreen, listener)
                AdsName.AD_FAN.value -> nativeBannerFan.loadNativeFan(activity, viewGroup, backup.idAds, functionScreen, listener)
                else -> callbackLoadFail?.invoke()
            }
        }
    }

    /** Loads the backup native ad (OtherAdsDto.otherNative); callbackLoadFail runs when there is none or it fails. */
    fun loadBackupNativeAds(
        context: Activity,
        viewGroup: ViewGroup,
        layoutType: AdsLayoutType,
        nativeAdsMod: NativeAM,
        nativeAdManager: NativeAdsModManager,
        trackingScreen: String,
        nativeAdFacebook: NativeFan,
        callbackLoadFail: () -> Unit,
        callbackLoadSuccess: (() -> Unit)?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // viewGroup is non-null in this method, so only a missing repository or a missing
            // entry leads to the fail path.
            val backup = mRepository?.getOtherDto()?.otherNative
            // A null name from a missing entry matches no network value and takes the else branch.
            // A known name picks its loader and paired listener: AD_MOB with the first listener,
            // AD_MANAGER with the second, AD_FAN with the third.
            when (backup?.adsName) {
                AdsName.AD_MOB.value -> nativeAdsMod.initAdMob(context, viewGroup, backup.idAds, layoutType,
                    BackupNativeAdsFirstListener(trackingScreen, callbackLoadFail, callbackLoadSuccess, ActionAdsName.NATIVE, backup.adsName))
                AdsName.AD_MANAGER.value -> nativeAdManager.initAdManager(context, viewGroup, backup.idAds, layoutType,
                    BackupNativeAdsSecondListener(trackingScreen, callbackLoadFail, callbackLoadSuccess, ActionAdsName.NATIVE, backup.adsName))
                AdsName.AD_FAN.value -> nativeAdFacebook.loadNativeFanFragment(viewGroup, context, backup.idAds,
                    BackupNativeAdsThirdListener(trackingScreen, callbackLoadFail, callbackLoadSuccess, ActionAdsName.NATIVE, backup.adsName), layoutType)
                else -> callbackLoadFail()
            }
        }
    }
}
