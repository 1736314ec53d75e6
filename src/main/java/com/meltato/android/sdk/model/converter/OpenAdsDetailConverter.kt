/*
 * Lets Room keep a List<OpenAdsItemDetails> in one text column by writing it as Gson JSON and
 * reading it back.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.OpenAdsItemDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OpenAdsDetailConverter {

    @TypeConverter
    fun fromList(value : List<OpenAdsItemDetails>) : String {
        return try {
            val gson = Gson()
            // The anonymous TypeToken carries the element type past erasure, so Gson restores
            // OpenAdsItemDetails entries.
            val type = object : TypeToken<List<OpenAdsItemDetails>>() {}.type
            return gson.toJson(value, type)
        } catch (ex : Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): List<OpenAdsItemDetails> {
        return try {
            val gson = Gson()
            val type = object : TypeToken<List<OpenAdsItemDetails>>() {}.type
            gson.fromJson<List<OpenAdsItemDetails>>(value, type)
        } catch (ex : Exception) {
            // Unparseable text yields an empty list.
            arrayListOf()
        }
    }

}
