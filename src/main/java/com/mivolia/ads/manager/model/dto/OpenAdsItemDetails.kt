/*
 * Describes one ad slot (enabled flag, name, ad id, screen and priority) and makes it parcelable
 * so it can be nested inside a parent's parcel.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0
) : Parcelable {
    /**
     * The boolean is stored as an int, so any nonzero value reads back as true. Fields must be
     * read in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OpenAdsItemDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsItemDetails {
            return OpenAdsItemDetails(parcel)
        }

        override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
            return arrayOfNulls(size)
        }
    }
}
