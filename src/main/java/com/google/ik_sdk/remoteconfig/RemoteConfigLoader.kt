/*
 * Starts many config loaders concurrently in the caller's coroutine scope, most reading the same
 * remote config JSON and some taking no input. Between launches it writes two settings straight to
 * preferences. It then awaits every job, so it returns only after all loaders finish, and `await`
 * rethrows a failure from its job.
 */
package com.google.ik_sdk.remoteconfig

import com.google.ik_sdk.data.AdTimingConfig
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.lifecycle.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

/**
 * `configJson` may be null: loaders then receive null, and the inline settings fall back to
 * `false` and an empty string.
 */
suspend fun CoroutineScope.loadRemoteConfig(configJson: JSONObject?) {
    val openConfigJob = async { OpenConfigLoader(configJson).load() }
    val sdkInterDataJob = async { SdkInterDataLoader(configJson).load() }
    val rewardConfigJob = async { RewardConfigLoader.load(configJson) }
    val nativeConfigJob = async { NativeConfigLoader(configJson).load() }
    val rewardAdConfigJob = async { BannerConfigLoader2().invoke() }
    val backupAdConfigJob = async { BackupAdConfigLoader2(configJson).invoke() }
    val firstAdConfigJob = async { FirstAdConfigSaver(configJson).save() }
    val prodInterDataJob = async { ProdInterDataLoader(configJson).load() }
    val prodRewardConfigJob = async { ProdRewardConfigLoader(configJson).load() }
    val prodOpenConfigJob = async { ProdOpenConfigLoader(configJson).load() }
    val prodWidgetJob = async { ProdWidgetLoader2.load(configJson) }
    // Only this job and the two below run on `Dispatchers.Default`; the others use the caller's
    // dispatcher.
    val loadingConfigJob = async(Dispatchers.Default) { CmpRequestLoader().load() }
    val enableConfigJob = async { MrecAdConfigLoader().load() }
    // A failure while storing a setting is ignored; the loaders keep running.
    runCatching {
        // `getBoolean` throws when the key is absent or not boolean, so nothing is stored then. A
        // null JSON instead stores `false`.
        val flag = configJson?.getBoolean("enable_loadingNCL") ?: false
        PreferenceWriter.putBoolean(AdTimingConfig.enableLoadingNclKey, flag)
    }
    val maxMediationJob = async(Dispatchers.Default) { OtherConfigLoader2(configJson).load() }
    val cacheConfigJob = async(Dispatchers.Default) { CacheConfigLoader2(configJson).load() }
    runCatching {
        // With a null JSON the value is `""`, which is logged but, being blank, never stored. An
        // absent key throws, skipping both the log and the store.
        val mediationConfig = configJson?.getString("max_mediation_config") ?: ""
        DebugLog.logWhenEnabled("IKRemoteDataManager_", DefaultXmlConfigMapLog(mediationConfig))
        val hasMediationConfig = !mediationConfig.isBlank()
        if (hasMediationConfig) {
            PreferenceWriter.putString(AdTimingConfig.maxMediationConfigKey, mediationConfig)
        }
    }
    val mediationJob = async { PurchaseUserConfigLoader(configJson).load() }
    val mediationConfigJob = async { RemoteVersionLoader().load() }
    val finalConfigJob = async { OenDataLoader.load() }
    // Awaits follow a different order than the launches; since all run concurrently, the order
    // only decides which failure surfaces first.
    backupAdConfigJob.await()
    loadingConfigJob.await()
    maxMediationJob.await()
    cacheConfigJob.await()
    openConfigJob.await()
    sdkInterDataJob.await()
    rewardConfigJob.await()
    nativeConfigJob.await()
    rewardAdConfigJob.await()
    firstAdConfigJob.await()
    prodInterDataJob.await()
    prodOpenConfigJob.await()
    prodRewardConfigJob.await()
    prodWidgetJob.await()
    enableConfigJob.await()
    mediationJob.await()
    mediationConfigJob.await()
    finalConfigJob.await()
}
