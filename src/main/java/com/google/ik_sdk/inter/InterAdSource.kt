/*
 * Specialises the generic loader for interstitial ads: it reports the type "inter", builds a
 * per-network cache key, and picks its adapter from the interstitial config.
 */
package com.google.ik_sdk.inter

import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.loader.AdLoader3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

abstract class InterAdSource(adNetwork: AdNetwork) : AdLoader3(adNetwork) {

    override fun getAdType(): String = "inter"

    override suspend fun loadAdapter(): IKAdapterDto? = findInterAdapter()

    private suspend fun findInterAdapter(): IKAdapterDto? {
        // Gives the first adapter for this loader's network that is enabled and labelled "inapp",
        // or null when the repository, config or adapter list is missing or nothing matches.
        return AdConfigRepository.instance?.getInterConfig()?.adapters
            ?.firstOrNull { it.adNetwork == adNetwork && it.enable && it.label == "inapp" }
    }

    override fun getCacheKey(): String = "inter_${getNetworkName()}"
}
