/*
 * Groups the ad units for one screen with an optional banner type, and parcels them by hand as
 * screen name, type, item count, then each AdsDetail. The reader in Creator follows the same
 * layout, since the parcel carries no field markers.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class BannerAdsDto(
    val screenName: String,
    var bannerAdsType: String?,
    val adsDetails: List<AdsDetail>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Shows only the ad list; the screen name and type are left out.
     */
    override fun toString(): String {
        return "name:$adsDetails"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        dest.writeString(bannerAdsType)
        val list = adsDetails
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<BannerAdsDto> {
        override fun createFromParcel(`in`: Parcel): BannerAdsDto {
            val name = `in`.readString()!!
            val bannerAdsType = `in`.readString()
            // The count was written first so the reader knows how many AdsDetail records follow;
            // for example, 2 means two back-to-back records.
            val listSize = `in`.readInt()
            val list = ArrayList<AdsDetail>(listSize)
            for (i in 0 until listSize) {
                list.add(AdsDetail.CREATOR.createFromParcel(`in`))
            }
            return BannerAdsDto(name, bannerAdsType, list)
        }

        override fun newArray(size: Int): Array<BannerAdsDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerAdsDto> = Creator()
    }
}
