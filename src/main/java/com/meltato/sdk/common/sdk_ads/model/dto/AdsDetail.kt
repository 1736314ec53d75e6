/*
 * Carries one ad unit's settings so Android can pass it between components in a Parcel.
 * writeToParcel and the private Parcel constructor must handle the six fields in the same order,
 * because a Parcel stores no field names. The platform finds the companion CREATOR to rebuild
 * instances.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true,
    val priority: Int,
    val adsPosition: String = "",
) : Parcelable {
    /**
     * Each !! throws if the Parcel yields a null string, so only Parcels produced by writeToParcel
     * should reach here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(adsType)
        // The Boolean goes out as 1 or 0, and the constructor reads any nonzero int back as true.
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeInt(priority)
        parcel.writeString(adsPosition)
    }


    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(parcel: Parcel): AdsDetail {
            return AdsDetail(parcel)
        }

        override fun newArray(size: Int): Array<AdsDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsDetail> = Creator()
    }
}
