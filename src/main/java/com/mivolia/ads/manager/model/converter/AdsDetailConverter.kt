/*
 * Converts a list of AdsDetail to Gson JSON and back, and catches every exception: serializing
 * then gives an empty string and parsing gives an empty list.
 */
package com.mivolia.ads.manager.model.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivolia.ads.manager.model.dto.AdsDetail

class AdsDetailConverter {

    fun fromList(value: List<AdsDetail>): String {
        return try {
            Gson().toJson(value, object : TypeToken<List<AdsDetail>>() {}.type)
        } catch (ex: Exception) {
            ""
        }
    }

    fun toList(value: String): List<AdsDetail> {
        return try {
            // The anonymous TypeToken keeps the AdsDetail element type at runtime, so Gson builds
            // AdsDetail items rather than generic maps.
            Gson().fromJson(value, object : TypeToken<List<AdsDetail>>() {}.type)
        } catch (ex: Exception) {
            arrayListOf()
        }
    }
}
