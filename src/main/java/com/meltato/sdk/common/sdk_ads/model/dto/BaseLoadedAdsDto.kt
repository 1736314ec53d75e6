/*
 * Tracks one ad slot's load state as a mutable holder: its id, whether it loaded, the loaded
 * object of type T and its priority. isPreventReload is declared outside the constructor, so
 * copy() and the generated toString leave it out.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

data class BaseLoadedAdsDto<T>(
    var adId: String? = null,
    var isLoaded: Boolean = false,
    var loadedAd: T? = null,
    var priority: Int = 0
) {
    var isPreventReload: Boolean = false

    // isPreventReload takes part in equality although it is not a constructor property
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseLoadedAdsDto<*>

        if (adId != other.adId) return false
        if (isLoaded != other.isLoaded) return false
        if (loadedAd != other.loadedAd) return false
        if (priority != other.priority) return false
        return isPreventReload == other.isPreventReload
    }

    override fun hashCode(): Int {
        var result = adId?.hashCode() ?: 0
        result = 31 * result + isLoaded.hashCode()
        result = 31 * result + (loadedAd?.hashCode() ?: 0)
        result = 31 * result + priority
        // Every field is a var, so changing one after the object is used as a HashSet or HashMap
        // key changes its hash.
        result = 31 * result + isPreventReload.hashCode()
        return result
    }
}
