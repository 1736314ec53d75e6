/*
 * Reacts to a remote config update by re-reading, parsing and saving the banner collapse value,
 * but only when that key changed. The save runs as a job against the ad config repository, and any
 * failure, including a missing instance or repository, ends the update silently.
 */
package com.google.ik_sdk.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.cache.SaveBannerCollapseConfigAction
import com.google.ik_sdk.cache.runJob
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto

object BannerCollapseUpdater {
    suspend fun update(configUpdate: ConfigUpdate) {
        try {
            if (configUpdate.updatedKeys.contains("sdk_data_bn_cl")) {
                val rcConfig = RemoteConfigManager.getRemoteConfigInstance()
                val dataString = rcConfig?.getString("sdk_data_bn_cl")

                // Nothing is saved when parsing gives null.
                SDKDataHolder.getObjectSdk(dataString, IKSdkBannerCollapseDto::class.java)?.let { config ->
                    val adConfigRepo = AdConfigRepository.getInstance()
                    adConfigRepo?.let {
                        runJob(SaveBannerCollapseConfigAction(it, config, null))
                    }
                }
            }
        } catch (_: Throwable) {

        }
    }
}
