/*
 * Groups a list of ad item settings with two mode strings and makes them parcelable. The list is
 * written as a count followed by each item's own parcel data.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsDetails(
    var idAuto: Int,
    var itemAds: List<OpenAdsItemDetails>,
    var firstAdsMode: String,
    var inAppAdsMode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<OpenAdsItemDetails>().apply {
            // The count written first says how many items follow, so an empty list writes 0 and
            // reads back none.
            val itemCount = parcel.readInt()
            for (i in 0 until itemCount) {
                add(OpenAdsItemDetails.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeInt(itemAds.size)
        itemAds.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(firstAdsMode)
        parcel.writeString(inAppAdsMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilt on every access as a new list of the items whose screenName is exactly "ads_bid",
     * kept in their original order. It is empty if no item matches.
     */
    val adsBid: List<OpenAdsItemDetails>
        get() = ArrayList<OpenAdsItemDetails>().also { list ->
            itemAds.forEach {
                if (it.screenName == "ads_bid") {
                    list.add(it)
                }
            }
        }

    companion object CREATOR : Parcelable.Creator<OpenAdsDetails> {
        override fun createFromParcel(parcel: Parcel): OpenAdsDetails {
            return OpenAdsDetails(parcel)
        }

        override fun newArray(size: Int): Array<OpenAdsDetails?> {
            return arrayOfNulls(size)
        }
    }
}
