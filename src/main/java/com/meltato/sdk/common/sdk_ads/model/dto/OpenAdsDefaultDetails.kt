/*
 * Room entity stored in table open_ads_default_dto that also implements Parcelable. It writes the
 * valid date and then the ads name, and CREATOR rebuilds the object by reading them back in that
 * order.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "open_ads_default_dto"
)
data class OpenAdsDefaultDetails(
    @ColumnInfo(name = "validDate")
    var validDate: String,
    @ColumnInfo(name = "adsName")
    var adsName: String = ""
) : OpenAdsDetails() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(validDate)
        out.writeString(adsName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAdsDefaultDetails> =
            object : Parcelable.Creator<OpenAdsDefaultDetails> {
                // Reads the two strings in the order writeToParcel wrote them, and the !! throws
                // if either read yields null.
                override fun createFromParcel(source: Parcel): OpenAdsDefaultDetails {
                    return OpenAdsDefaultDetails(source.readString()!!, source.readString()!!)
                }

                override fun newArray(size: Int): Array<OpenAdsDefaultDetails?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
