package com.meltato.android.sdk.model.dto

import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdsConfig
import com.google.sdk_bmik.AdsSdkState
import kotlinx.parcelize.Parcelize

/**
 * Only primary-constructor properties are parcelled. The cached OtAdFDto is looked up again from
 * AdsConfig after unparcelling.
 */
@Parcelize
data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority: Int = 0,
    val adsPosition: String = "",
    val collapseSize: String? = "",
    val collapseCount: Int? = 0,
    val reloadTime: Long? = 0
) : Parcelable {
    // Looked up once: the first configured entry for this ad type that names a network
    @Ignore
    private var otAdFDto: OtAdFDto? = null
        get() {
            // A null result is not cached, so the search repeats on each access until a matching
            // entry exists.
            if (field == null) {
                field = AdsConfig.otAdFDtoList?.firstOrNull {
                    it.adsFormat == adsType && !it.adsNetwork.isNullOrBlank()
                }
            }
            return field
        }

    /**
     * Returns idAds unless the feature is on and targetAdNetwork equals adsNetwork. For example,
     * priority 2 with items at priorities 1 and 2 gives the second item's unitId.
     */
    fun adUnitId(targetAdNetwork: String): String {
        if (!AdsSdkState.isOtAdFEnabled || AdsConfig.otAdFDtoList == null) return idAds
        return if (targetAdNetwork == adsNetwork) {
            val data = otAdFDto?.data
            // The item with this priority, else the first one; a blank unit id falls back to idAds
            (data?.firstOrNull { it.priority == priority } ?: data?.firstOrNull())?.unitId?.ifBlank { idAds } ?: idAds
        } else idAds
    }

    val adsNetwork: String
        get() {
            // Without the feature or the config list, adsName serves as the network name.
            if (!AdsSdkState.isOtAdFEnabled || AdsConfig.otAdFDtoList == null) return adsName
            return otAdFDto?.adsNetwork ?: adsName
        }
}
