/*
 * Describes one configured ad unit, with a nullable id, priority and unit type, and makes it
 * Parcelable.
 */
package com.meltato.android.sdk.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OtherAdItem(
    val unitId: String? = "",

    val priority: Int? = 0,

    val unitType: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unitId)
        // A presence flag precedes the nullable priority.
        if (priority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        }
        parcel.writeString(unitType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OtherAdItem> {
        override fun createFromParcel(parcel: Parcel): OtherAdItem {
            // The reads must follow writeToParcel's order: unitId, then the 0/1 flag, then
            // priority only after a 1, then unitType. For example, priority 3 is written as 1, 3,
            // and a null priority as a single 0.
            return OtherAdItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtherAdItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherAdItem> = Creator()
    }
}
