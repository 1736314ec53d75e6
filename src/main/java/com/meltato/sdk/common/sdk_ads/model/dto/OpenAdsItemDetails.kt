/*
 * Describes one open ad slot's settings: enabled flag, name, id, screen, priority and low-network
 * targeting. Parcelable is implemented by hand, so writeToParcel and CREATOR must keep the same
 * field order.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OpenAdsItemDetails(
    var enableAds: Boolean = false,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 otherwise, and createFromParcel maps any
        // non-zero value back to true.
        out.writeInt(if (enableAds) 1 else 0)
        out.writeString(adsName)
        out.writeString(idAds)
        out.writeString(screenName)
        out.writeInt(priority)
        out.writeInt(if (targetLowNetwork) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenAdsItemDetails> =
            object : Parcelable.Creator<OpenAdsItemDetails> {
                override fun createFromParcel(source: Parcel): OpenAdsItemDetails {
                    // Arguments must follow writeToParcel's order (int, three strings, int, int),
                    // because a mismatch on either side shifts every later field.
                    return OpenAdsItemDetails(
                        source.readInt() != 0,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt() != 0
                    )
                }

                // Parcel calls this for typed arrays, and every slot starts as null.
                override fun newArray(size: Int): Array<OpenAdsItemDetails?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
