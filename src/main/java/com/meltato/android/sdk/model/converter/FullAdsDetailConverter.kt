/*
 * Lets Room persist an ArrayList<FullAdsDetails> as a Gson JSON string and restore it as an
 * ArrayList.
 */
package com.meltato.android.sdk.model.converter

import androidx.room.TypeConverter
import com.meltato.android.sdk.model.dto.FullAdsDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FullAdsDetailConverter {

    @TypeConverter
    fun fromList(value : ArrayList<FullAdsDetails>) : String {
        return try {
            val gson = Gson()
            val type = object : TypeToken<ArrayList<FullAdsDetails>>() {}.type
            return gson.toJson(value, type)
        } catch (ex : Exception) {
            ""
        }
    }

    @TypeConverter
    fun toList(value: String): ArrayList<FullAdsDetails> {
        return try {
            val gson = Gson()
            // The TypeToken names ArrayList, so Gson constructs an ArrayList of FullAdsDetails
            // that matches the declared return type.
            val type = object : TypeToken<ArrayList<FullAdsDetails>>() {}.type
            gson.fromJson<ArrayList<FullAdsDetails>>(value, type)
        } catch (ex : Exception) {
            // Parse failures fall back to a new empty ArrayList.
            arrayListOf()
        }
    }

}
