/*
 * Parcelable pair of a forced-update flag and a cache time, written to and read from a Parcel in
 * one matching order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CacheDto(
    val forgeUpdate: Boolean = false,
    val cacheTime : Long
) : Parcelable {
    /**
     * Fields must be read in the order writeToParcel writes them; the flag travels as an int,
     * where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readLong() // Read value from Parcel for cacheTime
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime) // Write cacheTime to Parcel
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android looks up this field by name to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<CacheDto> = object : Parcelable.Creator<CacheDto> {
            override fun createFromParcel(parcel: Parcel): CacheDto {
                return CacheDto(parcel)
            }

            override fun newArray(size: Int): Array<CacheDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
