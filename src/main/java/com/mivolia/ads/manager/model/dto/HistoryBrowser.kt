/*
 * Holds one browsing-history entry so it can be passed between Android components as a Parcelable.
 * The secondary constructor and writeToParcel must handle the same five fields in the same order.
 */
package com.mivolia.ads.manager.model.dto

import android.os.Parcel
import android.os.Parcelable

data class HistoryBrowser(
    val id: Int,
    val title: String,
    val linkUrl: String,
    val type: Int,
    val date: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. A null string in the parcel throws
     * because of the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(linkUrl)
        parcel.writeInt(type)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryBrowser> {
        override fun createFromParcel(parcel: Parcel): HistoryBrowser {
            return HistoryBrowser(parcel)
        }

        override fun newArray(size: Int): Array<HistoryBrowser?> {
            return arrayOfNulls(size)
        }
    }

}
