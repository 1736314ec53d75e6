/*
 * Describes one screen's banner ad setup, both as a Room row keyed by screenName in banner_ads_dto
 * and as a Parcelable. Room stores adsDetails through AdsDetailConverter. Parceling instead writes
 * the list inline as a count followed by each AdsDetail, so the order in writeToParcel must match
 * the private constructor exactly.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.meltato.sdk.common.sdk_ads.model.converter.AdsDetailConverter

@Entity(tableName = "banner_ads_dto")
data class BannerAdsDto(
    @ColumnInfo(name = "screenName") @PrimaryKey val screenName: String,
    @ColumnInfo(name = "bannerAdsType") var bannerAdsType: String?,
    @ColumnInfo(name = "adsDetails") @field:TypeConverters(AdsDetailConverter::class) val adsDetails: List<AdsDetail>,
    @ColumnInfo(name = "loadCustomMode") val loadCustomMode: String?,
    @ColumnInfo(name = "loadCustomInAppMode") val loadCustomInAppMode: String?,
    @ColumnInfo(name = "isCollapseBanner") val isCollapseBanner: Boolean = false
) : Parcelable {
    private constructor(
        parcel: Parcel
    ) : this(
        parcel.readString()!!,
        parcel.readString(),
        mutableListOf<AdsDetail>().apply {
            // This count comes from writeToParcel. An empty list writes 0, so repeat runs zero
            // times and the list stays empty.
            val size = parcel.readInt()
            repeat(size) {
                // Uses AdsDetail's own CREATOR, which consumes exactly the six fields AdsDetail
                // writes and leaves the Parcel at loadCustomMode.
                add(AdsDetail.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun toString(): String {
        return "name:$adsDetails"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        // writeString accepts null here, and the constructor's plain readString returns it as null
        // again, unlike screenName, which is read with !!.
        parcel.writeString(bannerAdsType)
        parcel.writeInt(adsDetails.size)
        adsDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(loadCustomMode)
        parcel.writeString(loadCustomInAppMode)
        parcel.writeInt(if (isCollapseBanner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(parcel: Parcel): BannerAdsDto {
            return BannerAdsDto(parcel)
        }

        override fun newArray(size: Int): Array<BannerAdsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAdsDto> = Creator()
    }
}
