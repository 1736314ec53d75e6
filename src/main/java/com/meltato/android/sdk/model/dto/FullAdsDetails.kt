/*
 * Parcelable settings for showing full ads on a screen: an enable flag, screen and target names,
 * and three counts, written and read in one fixed order.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FullAdsDetails(
    var enableAds: Boolean,
    var screenName: String?,
    var displayTimeCount: Int = 1,
    var firstTimeShow: Int,
    var nextTimeShow: Int,
    var targetAdsName: String?
) : Parcelable {
    /**
     * Reads in the exact order of writeToParcel; the boolean travels as an int, and both nullable
     * strings may come back null. The default for displayTimeCount does not apply here, because
     * the parcel always supplies a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(screenName)
        parcel.writeInt(displayTimeCount)
        parcel.writeInt(firstTimeShow)
        parcel.writeInt(nextTimeShow)
        parcel.writeString(targetAdsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FullAdsDetails> =
            object : Parcelable.Creator<FullAdsDetails> {
                override fun createFromParcel(parcel: Parcel): FullAdsDetails {
                    return FullAdsDetails(parcel)
                }

                override fun newArray(size: Int): Array<FullAdsDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
