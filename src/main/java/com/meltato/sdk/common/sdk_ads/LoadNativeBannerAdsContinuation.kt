/*
 * Loads a native banner ad into a container. For the normal layout it first styles the container,
 * then takes the first enabled native-banner entry from the repository's banner config for the
 * key. When ib3.a allows ads, it dispatches on that entry's network name to an AdMob, Ad Manager
 * or FAN controller with a matching listener, or else to the controller's backup loader. When no
 * entry is found, when ib3.a fails, or when an exception is caught, the container is hidden and
 * callback a is called.
 */
package com.meltato.sdk.common.sdk_ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ax.bx.cx.b63
import ax.bx.cx.g80
import ax.bx.cx.hk
import ax.bx.cx.ib3
import ax.bx.cx.ik
import ax.bx.cx.jk
import ax.bx.cx.kz1
import ax.bx.cx.pz1
import ax.bx.cx.sp1
import ax.bx.cx.sz1
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult

/**
 * adsErrorHandler supplies both the repository used for the lookup and the backup loader. context
 * is used for resources, the ib3.a check and loading, while currentScreen is used only for the
 * pre-show log.
 */
internal suspend fun loadNativeBannerAdsContinuation(
    layoutType: AdsLayoutType,
    context: Activity,
    nativeBannerContainer: ViewGroup?,
    adsErrorHandler: BaseSdkController,
    keyRemoteConfig: String,
    currentScreen: Activity,
    screenName: String,
    callback: g80?,
    isPreload: Boolean
) {
    try {
        if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
            // Falls back to 0 when resources is null, and the padding is applied to the top and
            // bottom only.
            val adBgPadding = context.resources?.getDimensionPixelOffset(R.dimen.ads_padding) ?: 0
            nativeBannerContainer?.let { it ->
                it.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ads_bg))
                it.setPadding(0, adBgPadding, 0, adBgPadding)
            }
        }
        // Only an entry whose type matches and whose enableAds is exactly true is chosen. A null
        // repository, a null config or no match gives null, which hides the container below.
        val currentNativeBannerAdsDto: AdsDetail? =
            adsErrorHandler.mRepository?.getBannerDto(keyRemoteConfig)?.adsDetails?.firstOrNull { adsDetail ->
                (adsDetail.adsType == AdsType.NATIVE_BANNER_AD.value) && (adsDetail.enableAds == true)
            }
        // Checked after the lookup. When it is false, any entry that was found is ignored.
        val isAvailableAds = ib3.a(context)
        if (isAvailableAds) {
            when {
                currentNativeBannerAdsDto == null -> {
                    nativeBannerContainer?.visibility = View.GONE
                    callback?.a()
                }

                else -> {
                    // Logged before a network is chosen, so the event also fires when the backup
                    // path is taken.
                    b63.h(
                        currentScreen,
                        ActionAdsName.NATIVE_BANNER,
                        StatusAdsResult.PRE_SHOW,
                        screenName,
                        ActionWithAds.SHOW_ADS,
                        "unknown",
                        "",
                        null
                    )
                    // With a null container nothing is loaded and callback is not called, although
                    // the pre-show event has already been logged.
                    nativeBannerContainer?.let { container ->
                        when (currentNativeBannerAdsDto.adsName) {
                            AdsName.AD_MOB.value -> {
                                val adsMobController = kz1()
                                // isPreload is set on the controller before e starts the load, and
                                // the same flag is also given to the hk listener.
                                adsMobController.i(isPreload)
                                // The hk listener holds this controller, the callback and the
                                // AdMob script name, so later results can reach the callback.
                                adsMobController.e(
                                    context,
                                    container,
                                    currentNativeBannerAdsDto.idAds,
                                    keyRemoteConfig,
                                    hk(
                                        screenName,
                                        adsErrorHandler,
                                        context,
                                        container,
                                        keyRemoteConfig,
                                        layoutType,
                                        isPreload,
                                        callback,
                                        adsMobController,
                                        ActionAdsName.NATIVE_BANNER,
                                        AdsName.AD_MOB.value,
                                        AdsScriptName.NATIVE_CUSTOM_ADMOB_NORMAL,
                                    ),
                                    layoutType
                                )
                            }

                            AdsName.AD_MANAGER.value -> {
                                val adManagerController = pz1()
                                adManagerController.i(isPreload)
                                // Built before the load call. Like hk it holds the controller, but
                                // with the Ad Manager network and script names.
                                val nativeAdListener = ik(
                                    screenName,
                                    adsErrorHandler,
                                    context,
                                    container,
                                    keyRemoteConfig,
                                    layoutType,
                                    isPreload,
                                    callback,
                                    adManagerController,
                                    ActionAdsName.NATIVE_BANNER,
                                    AdsName.AD_MANAGER.value,
                                    AdsScriptName.NATIVE_CUSTOM_ADMANAGER_NORMAL,
                                )
                                adManagerController.e(
                                    context,
                                    container,
                                    currentNativeBannerAdsDto.idAds,
                                    keyRemoteConfig,
                                    nativeAdListener
                                )
                            }

                            AdsName.AD_FAN.value -> {
                                val fbAdController = sz1()
                                // The FAN controller takes the preload flag through f, and its jk
                                // listener, unlike hk and ik, is not given the controller.
                                fbAdController.f(isPreload)
                                fbAdController.e(
                                    context,
                                    container,
                                    currentNativeBannerAdsDto.idAds,
                                    keyRemoteConfig,
                                    jk(
                                        screenName,
                                        adsErrorHandler,
                                        context,
                                        container,
                                        keyRemoteConfig,
                                        layoutType,
                                        isPreload,
                                        callback,
                                        ActionAdsName.NATIVE_BANNER,
                                        AdsName.AD_FAN.value,
                                        AdsScriptName.NATIVE_CUSTOM_FAN_NORMAL,
                                    ),
                                )
                            }

                            else -> {
                                // Any other network name goes here with the same screen, key,
                                // layout, preload flag and callback, but without the entry's id.
                                adsErrorHandler.loadBackupNativeBannerAds(
                                    context,
                                    container,
                                    screenName,
                                    keyRemoteConfig,
                                    layoutType,
                                    isPreload,
                                    callback
                                )
                            }
                        }
                    }
                }
            }
        } else {
            nativeBannerContainer?.visibility = View.GONE
            callback?.a()
        }
    } catch (e: Exception) {
        // toString turns a null message into the text null, so sp1.a always gets a string.
        sp1.a(e.message.toString())
        nativeBannerContainer?.visibility = View.GONE
        callback?.a()
    }
}
