/*
 * Wraps one loaded ad of any non-null type T with its id, load state, priority and extra settings,
 * and compares instances over all eight properties.
 */
package com.meltato.android.sdk.model.dto

import com.google.sdk_bmik.sg_2

data class BaseLoadedAdsDto<T : Any>(
    var adId: String? = null,
    var isLoaded: Boolean = false,
    var loadedAd: T? = null,
    var priority: Int = 0
) {
    var isPreventReload: Boolean = false
    var listener: sg_2? = null
    var adsTarget: String = ""
    var adsName: String = ""

    // Equality and hash also cover the properties declared outside the constructor
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using is means a subclass instance never equals
        // this type, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        // T is erased at runtime, so the cast can only use a star projection.
        other as BaseLoadedAdsDto<*>

        if (adId != other.adId) return false
        if (isLoaded != other.isLoaded) return false
        if (loadedAd != other.loadedAd) return false
        if (priority != other.priority) return false
        if (isPreventReload != other.isPreventReload) return false
        if (listener != other.listener) return false
        if (adsTarget != other.adsTarget) return false
        if (adsName != other.adsName) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, and a null field adds 0;
        // every field is mutable, so changing one changes the hash.
        var result = adId?.hashCode() ?: 0
        result = 31 * result + isLoaded.hashCode()
        result = 31 * result + (loadedAd?.hashCode() ?: 0)
        result = 31 * result + priority
        result = 31 * result + isPreventReload.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + adsTarget.hashCode()
        result = 31 * result + adsName.hashCode()
        return result
    }
}
