/*
 * Describes one ad unit and hand-writes its Parcelable form, so the write order in writeToParcel
 * must match the read order in Creator.createFromParcel field for field.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcel
import android.os.Parcelable

data class AdsDetail(
    val adsName: String,
    val idAds: String,
    val adsType: String,
    val enableAds: Boolean = true
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adsName)
        dest.writeString(idAds)
        dest.writeString(adsType)
        // The Boolean travels as an int, 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (enableAds) 1 else 0)
    }

    class Creator : Parcelable.Creator<AdsDetail> {
        override fun createFromParcel(`in`: Parcel): AdsDetail =
            AdsDetail(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.readInt() != 0
            )

        override fun newArray(size: Int): Array<AdsDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdsDetail> = Creator()
    }
}
