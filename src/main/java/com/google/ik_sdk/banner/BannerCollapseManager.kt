/*
 * Acts as the singleton controller for collapsible banners. It plugs the collapse adapter and
 * display loaders into AdController and leaves the native, banner and rewarded handlers null. It
 * caches the collapse config fetched from AdConfigRepository, and awaitCollapseDto polls for that
 * config before BannerCollapseLoader picks adapters. showCollapseBanner is the entry point,
 * launching the load on the inherited scope that the loader also uses for each attempt.
 */
package com.google.ik_sdk.banner

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.remoteconfig.BannerCollapseAdapterLoader
import com.google.ik_sdk.remoteconfig.AdCache
import com.google.ik_sdk.display.BannerCollapseDisplayLoader
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.listener.AdShowCallback
import com.google.ik_sdk.loader.AdController
import com.google.ik_sdk.loader.AdFormatHandler
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "BannerCollapseController_"

internal object BannerCollapseManager : AdController() {
    /**
     * Built on first access and reused afterwards.
     */
    override val adapterRepository: AdFormatHandler by lazy {
        BannerCollapseAdapterLoader()
    }

    override val displayManager: AdFormatHandler by lazy {
        BannerCollapseDisplayLoader()
    }

    /**
     * These getters return null on every access, so this controller offers no native, banner or
     * rewarded handler.
     */
    override val nativeRepository: AdFormatHandler?
        get() = null

    override val bannerRepository: AdFormatHandler?
        get() = null

    override val rewardedRepository: AdFormatHandler?
        get() = null

    /**
     * Reads the adapter list from AdCache on the Default dispatcher.
     */
    override suspend fun loadAdapters(): List<IKAdapterDto>? {
        val adCache = AdCache.interstitialAdapter
        return withContext(Dispatchers.Default) {
            AdCache.getAdapters()
        }
    }

    // Polls the config up to three times, one second apart
    override suspend fun awaitCollapseDto(): IKSdkBaseDto? {
        // A config cached by an earlier call is returned at once, because loadCollapseConfig never
        // clears cachedDto.
        loadCollapseConfig()
        if (this.cachedDto != null) return this.cachedDto
        delay(1000)
        loadCollapseConfig()
        if (this.cachedDto != null) return this.cachedDto
        delay(1000)
        loadCollapseConfig()
        return this.cachedDto
    }

    private suspend fun loadCollapseConfig() {
        // A null repository or null config leaves cachedDto as it was, so an earlier config stays
        // in use.
        AdConfigRepository.getInstance()?.getBannerCollapseConfig()?.let {
            this.cachedDto = it
        }
    }

    internal fun showCollapseBanner(
        screen: String,
        adView: IKWidgetAdViewCore,
        itemAds: IKSdkProdWidgetDetailDto,
        delegate: AdShowCallback?
    ) {
        DebugLog.logWhenEnabled(TAG) { "show collapse banner" }
        // Returns at once; the whole load, including the config wait, runs in a coroutine that
        // starts on Main.
        scope.launch(Dispatchers.Main) {
            BannerCollapseLoader.load(delegate, itemAds, screen, adView)
        }
    }

}
