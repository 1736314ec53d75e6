/*
 * Holds one open-ad slot's settings and makes them Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order. getAdsNetwork and adUnitId use the
 * remote AdsConfig list once AdsSdkState is ready, and otherwise return adsName and idAds.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import com.google.sdk_bmik.AdsConfig
import com.google.sdk_bmik.AdsSdkState

data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAdsItemDetails> = Creator()
    }

    class Creator : Parcelable.Creator<OpenAdsItemDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsItemDetails {
            return OpenAdsItemDetails(
                enableAds = parcel.readInt() != 0,
                adsName = parcel.readString()!!,
                idAds = parcel.readString()!!,
                screenName = parcel.readString()!!,
                priority = parcel.readInt(),
                targetLowNetwork = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are written as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeInt(priority)
        parcel.writeInt(if (targetLowNetwork) 1 else 0)
    }
    /**
     * This field is outside the constructor, so it is neither parcelled nor part of equals or
     * hashCode. When no entry matches it stays null and the search runs again on the next call; a
     * match is kept for the life of this object.
     */
    @Ignore
    private var cachedOtAdFDto: OtAdFDto? = null

    // Lazily picks the first open-ad config entry that names an ad network.
    private fun getOtAdFDto(): OtAdFDto? {
        if (cachedOtAdFDto == null) {
            cachedOtAdFDto =
                AdsConfig.otAdFDtos?.firstOrNull { it.adsFormat == AdsType.OPEN_AD.value && it.adsNetwork.isNullOrBlank().not() }
        }
        return cachedOtAdFDto
    }

    fun getAdsNetwork(): String {
        if (!AdsSdkState.isReady || AdsConfig.otAdFDtos == null) {
            return adsName
        }
        return getOtAdFDto()?.adsNetwork ?: adsName
    }

    // Prefers the configured unit id matching this priority, falling back to idAds.
    fun adUnitId(targetAdNetwork: String): String {
        if (!AdsSdkState.isReady || AdsConfig.otAdFDtos == null) {
            return idAds
        }
        // Configured unit ids are used only when the caller asks for the same network that
        // getAdsNetwork reports.
        if (targetAdNetwork != getAdsNetwork()) {
            return idAds
        }
        getOtAdFDto()?.data?.let { otherAdItems ->
            val currentPriority = otherAdItems.firstOrNull { it.priority == priority }
                ?: otherAdItems.firstOrNull()
            return if (currentPriority?.unitId?.isNotBlank() == true) {
                currentPriority.unitId ?: return idAds
            } else {
                idAds
            }
        }
        return idAds
    }
}
