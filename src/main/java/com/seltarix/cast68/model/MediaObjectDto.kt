/*
 * Parcelable wrapper for a nullable MediaModel plus an ads flag; the two fields are written and
 * read back in the same order.
 */
package com.seltarix.cast68.model

import android.os.Parcel
import android.os.Parcelable

data class MediaObjectDto(
    val mediaObject: MediaModel?,
    val isAds: Boolean? = false
): Parcelable {
    /**
     * Fields are read in writeToParcel's order, and readValue returns null for a stored null, so
     * isAds can come back null.
     */
    constructor(parcel: Parcel) : this(
        mediaObject   = parcel.readParcelable(MediaModel::class.java.getClassLoader()),
        isAds         = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,

    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mediaObject, flags)
        parcel.writeValue(isAds)
    }

    /**
     * No file descriptors are carried, so this is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaObjectDto> {
        override fun createFromParcel(parcel: Parcel): MediaObjectDto {
            return MediaObjectDto(parcel)
        }

        override fun newArray(size: Int): Array<MediaObjectDto?> {
            return arrayOfNulls(size)
        }
    }
}
