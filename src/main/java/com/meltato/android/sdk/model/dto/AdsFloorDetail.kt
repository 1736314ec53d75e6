package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdsConfig
import com.google.sdk_bmik.AdsSdkState
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsFloorDetail(
    val idAds: String,

    val priority: Int,

    val position: String? = "",

    val adsFormat: String? = "",

    var adsName: String? = null
) : Parcelable {

    /**
     * Parcelize writes only constructor properties, so this cache is not parceled; Room ignores
     * it.
     */
    @Ignore
    private var otAdFDto: OtAdFDto? = null

    // Lazily picks the first configured entry for this ad format that names an ad network.
    private fun getOtAdFDto(): OtAdFDto? {
        // Only a non-null match is cached, so a missing entry is searched again each call.
        if (otAdFDto == null) {
            otAdFDto =
                AdsConfig.pages?.firstOrNull { it.adsFormat == adsFormat && !it.adsNetwork.isNullOrBlank() }
        }
        return otAdFDto
    }

    // Uses the configured unit id for the matching priority (or the first entry) when the
    // requested network matches; otherwise falls back to idAds.
    fun adUnitId(targetAdNetwork: String): String {
        if (AdsSdkState.enabled &&
            AdsConfig.pages != null
        ) {
            if (targetAdNetwork == getAdsNetwork()) {
                // Exact priority match first, else the first entry; a blank unitId falls back to
                // idAds.
                val adFloor = (getOtAdFDto()?.data?.let { data ->
                    data.firstOrNull { it.priority == priority }
                        ?: data.firstOrNull()
                })
                if (!adFloor?.unitId.isNullOrBlank()) {
                    return adFloor?.unitId!!
                }
            }
        }
        return idAds
    }

    fun getAdsNetwork(): String {
        if (AdsSdkState.enabled &&
            AdsConfig.pages != null
        ) {
            // Configured network overrides adsName; empty when neither exists.
            return getOtAdFDto()?.adsNetwork ?: adsName ?: ""
        }
        return adsName ?: ""
    }
}
