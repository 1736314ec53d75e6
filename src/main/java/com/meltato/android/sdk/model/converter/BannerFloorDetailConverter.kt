/*
 * Converts a List<AdsFloorDetail> to and from Gson JSON for one Room text column.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.AdsFloorDetail
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BannerFloorDetailConverter {

    @TypeConverter
    fun fromList(value : List<AdsFloorDetail>?) : String {
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<AdsFloorDetail>>() {}.type
            return gson.toJson(value, type)
        } catch (ex : Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<AdsFloorDetail> {
        return try {
            val gson = Gson()
            // The TypeToken keeps the element type, so Gson builds AdsFloorDetail objects rather
            // than generic maps.
            val type = object : TypeToken<List<AdsFloorDetail>>() {}.type
            gson.fromJson<List<AdsFloorDetail>>(value, type)
        } catch (ex : Exception) {
            arrayListOf()
        }
    }

}
