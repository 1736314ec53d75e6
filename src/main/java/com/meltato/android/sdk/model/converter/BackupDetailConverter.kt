/*
 * Stores a single BackUpAdsDto as Gson JSON text for Room and reads it back.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto
import com.google.gson.Gson

class BackupDetailConverter {
    @TypeConverter
    fun fromList(value : BackUpAdsDto) : String {
        return try {
            val gson = Gson()
            return gson.toJson(value)
        } catch (ex : Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): BackUpAdsDto {
        return try {
            val gson = Gson()
            // No TypeToken is needed because BackUpAdsDto is not generic.
            gson.fromJson(value, BackUpAdsDto::class.java)
        } catch (ex : Exception) {
            // Unparseable text yields a default-constructed BackUpAdsDto, not null.
            BackUpAdsDto()
        }
    }
}
