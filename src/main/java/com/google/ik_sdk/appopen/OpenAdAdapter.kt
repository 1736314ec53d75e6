/*
 * Gives the open-ad loaders a shared base. It fixes the ad type and a per-network cache key, and
 * finds its adapter settings in the open-ad config from AdConfigRepository. The lookup returns
 * null when the repository, the config or its adapter list is missing or empty.
 */
package com.google.ik_sdk.appopen

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

abstract class OpenAdAdapter(adNetwork: AdNetwork) : AdLoader3(adNetwork) {

    override fun getAdType(): String = "open"

    /**
     * If getNetworkName() returns "admob", the key is "open_admob".
     */
    override fun getCacheKey(): String = "open_${getNetworkName()}"

    override suspend fun loadAdapter(): IKAdapterDto? {
        return findAdapterInDto(this)
    }

    companion object {
        suspend fun findAdapterInDto(adapter: OpenAdAdapter): IKAdapterDto? {
            val openDto = AdConfigRepository.getInstance()?.getOpenConfig() ?: return null
            return openDto.let {
                val availableAdapters = it.adapters
                if (!availableAdapters.isNullOrEmpty()) {
                    // Only the first adapter with the same network that is enabled and labelled
                    // "inapp" is returned; later matches are ignored.
                    availableAdapters.find { sdkAdapter ->
                        sdkAdapter.adNetwork == adapter.adNetwork &&
                                sdkAdapter.enable &&
                                sdkAdapter.label == "inapp"
                    }
                } else {
                    null
                }
            }
        }
    }
}
