/*
 * Handles a Firebase Remote Config update by starting one async loader per ad and app
 * configuration area and waiting for all of them. It drops the update when it is null, when no
 * config values are loaded, or when it arrives within 60 seconds of
 * `RemoteConfigManager.lastFetchTime`. The consent handler starts before a 30-second throttle, so
 * it still runs when the throttle cuts the rest short. A few keys are written straight to
 * preferences between the job launches.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.runRemoteConfigUpdate(
    configUpdate: ConfigUpdate?
) {
    if (configUpdate == null) return
    val remoteConfig = RemoteConfigManager.remoteConfig
    val keySet = remoteConfig?.all
    if (keySet.isNullOrEmpty()) return
    // For example, if the last fetch was 40 000 ms ago, 40 000 < 60 000, so the update is dropped;
    // this function never sets `lastFetchTime` itself.
    if (System.currentTimeMillis() - RemoteConfigManager.lastFetchTime < 60_000L) return
    // `runCatching` absorbs any failure while reading keys or writing the cache, so a bad value
    // does not stop the loaders below.
    runCatching {
        val keys = configUpdate.updatedKeys
        if (keys.contains("update_app_config")) {
            AdCache.setKey(
                RemoteConfigManager.remoteConfig?.getString("update_app_config").orEmpty()
            )
        }
    }

    // Launched before the throttle so the consent handler runs even when the update is throttled.
    val consentRequestHandlerJob = this.async(Dispatchers.Default) {
        cmpRequestConfigHandler(configUpdate)
    }

    // Updates arriving within 30 seconds of the previous one only run the consent handler
    val now = System.currentTimeMillis()
    // `fetchIntervalMillis` holds the time of the last full run and is reset only when that run
    // goes ahead. For example, a full run at t=100 000 followed by an update at t=120 000 gives 20
    // 000 < 30 000, so the update is throttled.
    if (now - RemoteConfigManager.fetchIntervalMillis < 30_000L) {
        // After 500 ms the function returns without awaiting the consent job, which keeps running
        // in the receiver scope.
        delay(500L)
        return
    } else RemoteConfigManager.fetchIntervalMillis = System.currentTimeMillis()

    val openConfigJob = this.async {
        openConfigLoader2(configUpdate)
    }

    val prefetchFlowJob = this.async(Dispatchers.Default) {
        prefetchLoader()
    }

    val interstitialConfigJob = this.async {
        interConfigUpdater(configUpdate)
    }

    val rewardConfigJob = this.async {
        rewardConfigUpdateLoader(configUpdate)
    }

    val nativeConfigLoaderJob2 = this.async {
        nativeConfigLoader2(configUpdate)
    }

    val bannerConfigLoaderJob = this.async {
        bannerConfigLoader(configUpdate)
    }

    val nativeAdLoaderJob = this.async {
        nativeAdConfigLoader(configUpdate)
    }

    val adMobClientJob = this.async {
        firstAdConfigUpdater(configUpdate)
    }

    val introConfigJob = this.async {
        introConfigLoader(configUpdate)
    }

    val mediationCreatorJob = this.async {
        mediationConfigLoader(configUpdate)
    }

    val splashLoaderJob = this.async {
        loadingConfigLoader(configUpdate)
    }

    val maxMediationJob = this.async {
        maxMediationConfigLoader(configUpdate)
    }

    val purchaseConfigJob = this.async(Dispatchers.Default) {
        purchaseIgnoreLoader(configUpdate)
    }

    val responseWriterJob = this.async {
        dataSyncLoader(configUpdate)
    }

    // The flag is stored only when this key is among the updated keys; if no config is available,
    // false is stored.
    runCatching {
        if (configUpdate.updatedKeys.contains("enable_loadingNCL")) {
            PreferenceWriter.putBoolean(
                AdTimingConfig.loadingNclKey(),
                RemoteConfigManager.remoteConfig?.getBoolean("enable_loadingNCL") ?: false,
            )
        }
    }

    val sessionMonitorJob = this.async(Dispatchers.Default) {
        sessionLoader(configUpdate)
    }

    val languageConfigHandlerJob = this.async(Dispatchers.Default) {
        cacheConfigUpdateHandler(configUpdate)
    }

    val rcSyncJob = this.async(Dispatchers.Default) {
        remoteVersionSync(configUpdate)
    }

    runCatching {
        if (configUpdate.updatedKeys.contains("max_mediation_config")) {
            val raw = RemoteConfigManager.remoteConfig?.getString("max_mediation_config") ?: ""
            // Blank values are skipped, so a stored mediation config is never replaced by an empty
            // one.
            if (raw.isNotBlank()) {
                PreferenceWriter.putString(AdTimingConfig.maxMediationConfigKey(), raw)
            }
        }
    }

    val remoteConfigInitJob = this.async(Dispatchers.Default) {
        remoteConfigUpdateHandler(configUpdate)
    }

    val nativeSpacesUpdaterJob = this.async {
        bannerInlineUpdater(configUpdate)
    }

    val productIdConfigJob = this.async {
        mrecConfigUpdater(configUpdate)
    }

    val parametersLoaderJob = this.async {
        bannerCollapseUpdater(configUpdate)
    }

    // Every job is already running, so this order only sets when the function returns. It returns
    // after all jobs finish, and `await` rethrows the first failure it meets.
    consentRequestHandlerJob.await()
    rcSyncJob.await()
    prefetchFlowJob.await()
    nativeAdLoaderJob.await()
    purchaseConfigJob.await()
    sessionMonitorJob.await()
    languageConfigHandlerJob.await()
    openConfigJob.await()
    interstitialConfigJob.await()
    rewardConfigJob.await()
    nativeConfigLoaderJob2.await()
    bannerConfigLoaderJob.await()
    adMobClientJob.await()
    introConfigJob.await()
    splashLoaderJob.await()
    mediationCreatorJob.await()
    maxMediationJob.await()
    responseWriterJob.await()
    remoteConfigInitJob.await()
    nativeSpacesUpdaterJob.await()
    parametersLoaderJob.await()
    productIdConfigJob.await()
}
