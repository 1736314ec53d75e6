/*
 * Holds a backup ad's name and id, both defaulting to empty strings, and parcels them by hand as
 * two strings in fixed order.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcel
import android.os.Parcelable

data class BackUpAdsDto(
    val adsName: String = "",
    val idAds: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adsName)
        dest.writeString(idAds)
    }

    class Creator : Parcelable.Creator<BackUpAdsDto> {
        /**
         * Reads the name and then the id, matching writeToParcel; swapping either side would
         * silently exchange the two fields.
         */
        override fun createFromParcel(`in`: Parcel): BackUpAdsDto =
            BackUpAdsDto(
                `in`.readString()!!,
                `in`.readString()!!
            )

        override fun newArray(size: Int): Array<BackUpAdsDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackUpAdsDto> = Creator()
    }
}
