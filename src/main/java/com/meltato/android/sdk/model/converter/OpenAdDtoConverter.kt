/*
 * Turns a List<OtAdFDto> into Gson JSON for a Room text column and parses it back.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.OtAdFDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OpenAdDtoConverter {

    @TypeConverter
    fun fromList(value : List<OtAdFDto>?) : String {
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<OtAdFDto>>() {}.type
            return gson.toJson(value, type)
        } catch (ex : Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String?): List<OtAdFDto> {
        return try {
            val gson = Gson()
            // The TypeToken keeps OtAdFDto as the element type that Gson builds.
            val type = object : TypeToken<List<OtAdFDto>>() {}.type
            gson.fromJson(value, type)
        } catch (ex : Exception) {
            // Malformed text gives an empty list rather than an exception.
            arrayListOf()
        }
    }

}
