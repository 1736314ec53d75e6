/*
 * Lets Room store a List<AdsDetail> in one text column as Gson JSON.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.AdsDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AdsDetailConverter {

    @TypeConverter
    fun fromList(value : List<AdsDetail>) : String {
        return try {
            val gson = Gson()
            // The anonymous TypeToken keeps the element type past erasure, so entries come back as
            // AdsDetail.
            val type = object : TypeToken<List<AdsDetail>>() {}.type
            return gson.toJson(value, type)
        } catch (ex : Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<AdsDetail> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<AdsDetail>>() {}.type
            gson.fromJson<List<AdsDetail>>(value, type)
        } catch (ex : Exception) {
            // Malformed stored text yields an empty list instead of an exception.
            arrayListOf()
        }
    }

}
