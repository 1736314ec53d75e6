/*
 * Stores one SdkMediationDetail in a Room text column as Gson JSON and restores it.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.SdkMediationDetail
import com.google.gson.Gson

class SdkMediationDetailConverter {

    @TypeConverter
    fun fromDto(value: SdkMediationDetail): String {
        return try {
            Gson().toJson(value)
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * Unlike the list converters, malformed text yields null instead of an empty object.
     */
    @TypeConverter
    fun toDto(value: String): SdkMediationDetail? {
        return try {
            Gson().fromJson(value, SdkMediationDetail::class.java)
        } catch (ex: Exception) {
            null
        }
    }

}
