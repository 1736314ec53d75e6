/*
 * Preloads banner ads for one screen after checking that screen's widget config. If a banner entry
 * in mapScreen has data and a known network, one network loader loads it and reports through
 * BannerLoadListener. Otherwise enabled inapp adapters are taken in priority order. Those on
 * AdMob, MAX or Ad Manager that are marked for manual preload load in parallel coroutines, and a
 * CountDownLatch gathers their results into one call on the listener. A failed config check
 * reports once through onAdLoadFail and returns.
 */
package com.google.ik_sdk.banner

import android.content.Context
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.lifecycle.DebugLog
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.preloadBanner(
    result: AdLoadListener,
    application: Context,
    screenId: String
) {
    // === Phần kiểm tra cấu hình ===
    val widgetSetting = AdConfigRepository.instance?.getProdWidgetConfig()
    // Only the first config entry whose screenName equals screenId exactly is used.
    val mapScreenData = widgetSetting?.data?.firstOrNull {
        it.screenName == screenId
    }

    if (mapScreenData == null) {
        result.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        DebugLog.logWhenEnabled("BannerController", PreloadNoScreenIdLog)
        return
    }
    // A null enable counts as disabled, so the preload stops with DISABLE_PRELOAD.
    if (mapScreenData.enable != true) {
        result.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
        DebugLog.logWhenEnabled("BannerController", PreloadDisabledLog)
        return
    }

    // === Lọc adapter inapp và sắp xếp theo priority ===
    val baseDto = AdLoaderManager.instance.baseDto
    val adapters = baseDto?.adapters

    // Adapters must be enabled and labelled inapp, and AdapterPriorityComparator sets their order.
    val inapps = adapters
        ?.filter { it.enable && it.label == "inapp" }
        ?.sortedWith(AdapterPriorityComparator())

    if (inapps.isNullOrEmpty()) {
        result.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        DebugLog.logWhenEnabled("BannerController", PreloadNoScreenIdFailLog)
        return
    }

    // Tìm mapscreen tương ứng
    val screenFormat = AdLoaderManager.instance.baseDto?.mapScreen?.firstOrNull {
        // This match uses a substring, unlike the exact match above, so screenId "home" also
        // matches a screenName "home_banner". Only banner entries qualify.
        it.screenName?.contains(screenId) == true && it.adFormat == "banner"
    }

    // Nếu tìm thấy screenFormat và có data → preload theo mapscreen
    if (screenFormat?.data != null) {
        // A network other than these four gives no loader, and the code then falls through to the
        // inapp path below.
        val loader = when (screenFormat.adNetwork) {
            AdNetwork.AD_MOB.value -> AdLoaderManager.instance.admobLoader()
            AdNetwork.AD_MANAGER.value -> AdLoaderManager.instance.managerLoader()
            AdNetwork.AD_IK.value -> AdLoaderManager.instance.ikLoader()
            AdNetwork.AD_MAX.value -> AdLoaderManager.instance.maxLoader()
            else -> null
        }

        if (loader != null) {
            DebugLog.logWhenEnabled("BannerController", PreloadSingleAdLog)
            val callback = BannerLoadListener(result, AdLoaderManager.instance.scope)
            // A missing showPriority becomes 0.
            loader.load(
                lifecycleScope = AdLoaderManager.instance.scope,
                context = application,
                unitId = screenFormat.data!!,
                priority = screenFormat.showPriority ?: 0,
                keyword = "",
                callback = com.google.ik_sdk.loader.AdLoadCallbackWrapper(callback)
            )
            // Returning here skips the latch path, so the outcome reaches result only through
            // BannerLoadListener.
            return // Kết thúc tại đây sau khi load theo mapscreen
        }
    }

    // === Phần còn lại: preload các adapter inapp ===
    val successLatch = CountDownLatch(inapps.size)
    // This is only ever set to true, so one loaded adapter is enough for overall success.
    val isSuccess = AtomicBoolean(false)

    inapps.forEach { adapterDataDto ->
        when (adapterDataDto.adNetwork) {
            AdNetwork.AD_MOB.value,
            AdNetwork.AD_MAX.value,
            AdNetwork.AD_MANAGER.value -> {
                if (adapterDataDto.enablePreloadManually == true) {
                    val loader = when (adapterDataDto.adNetwork) {
                        AdNetwork.AD_MOB.value -> AdLoaderManager.instance.admobLoader()
                        AdNetwork.AD_MAX.value -> AdLoaderManager.instance.maxLoader()
                        AdNetwork.AD_MANAGER.value -> AdLoaderManager.instance.managerLoader()
                        AdNetwork.AD_IK.value -> AdLoaderManager.instance.ikLoader()
                        else -> null
                    }

                    DebugLog.logWhenEnabled("BannerController", PreloadManualLog)

                    loader?.let { adLoader ->
                        val loadListener = object : AdLoadListener {
                            // Any adapter that loads marks the overall outcome as a success.
                            override fun onAdLoaded() {
                                isSuccess.set(true)
                                successLatch.countDown()
                            }

                            override fun onAdLoadFail(adError: IKAdError) {
                                successLatch.countDown()
                            }

                            override fun onAdLoading() = Unit
                        }

                        val callbackRef = AtomicReference<AdLoadListener?>(loadListener)
                        // Each manual adapter loads in its own child coroutine of the receiver
                        // scope, so the loads run side by side.
                        launch {
                            loadWfAd(application, adapterDataDto, adLoader, callbackRef, this@preloadBanner)
                        }
                    }
                } else {
                    // Adapters not marked for manual preload count down at once so the latch can
                    // reach zero.
                    successLatch.countDown()
                }
            }

            else -> {
                // Networks other than the three above, IK included, are counted down without
                // loading.
                successLatch.countDown()
            }
        }
    }

    // Blocks the current thread until the count reaches zero. Example: with three inapp adapters
    // (a manual AdMob one, a non-manual MAX one and an IK one), two count down immediately and the
    // wait ends on the AdMob result.
    successLatch.await()

    // Success is reported directly, while failure is reported in a new coroutine through
    // notifyLoadFailed.
    if (isSuccess.get()) {
        result.onAdLoaded()
    } else {
        launch {
            notifyLoadFailed(result)
        }
    }
}
