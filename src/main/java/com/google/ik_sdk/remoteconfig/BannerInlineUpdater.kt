/*
 * When a remote config update touched the inline banner key, fetches the new string, parses it
 * into an inline banner config, and runs a save job with the ad config repository. Updates to
 * other keys are ignored, and every error is swallowed.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerInlineJob
import com.google.ik_sdk.cache.runJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto

object BannerInlineUpdater {
    suspend fun update(configUpdate: ConfigUpdate) {
        try {
            if (configUpdate.updatedKeys.contains("sdk_data_banner_inline")) {
                val rcConfig = RemoteConfigManager.getRemoteConfigInstance()
                val dataString = rcConfig?.getString("sdk_data_banner_inline")

                // Nothing is saved when parsing gives null.
                SDKDataHolder.getObjectSdk(dataString, IKSdkBannerInlineDto::class.java)?.let { config ->
                    val adConfigRepo = AdConfigRepository.getInstance()
                    adConfigRepo?.let {
                        runJob(SaveBannerInlineJob(it, config, null))
                    }
                }
            }
        } catch (_: Throwable) {

        }
    }
}
