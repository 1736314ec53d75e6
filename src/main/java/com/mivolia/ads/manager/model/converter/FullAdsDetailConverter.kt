/*
 * Converts an ArrayList of FullAdsDetails to Gson JSON and back, and catches every exception:
 * serializing then gives an empty string and parsing gives an empty ArrayList.
 */
package com.mivolia.ads.manager.model.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meltato.android.sdk.model.dto.FullAdsDetails

class FullAdsDetailConverter {

    fun fromList(value: ArrayList<FullAdsDetails>): String {
        return try {
            Gson().toJson(value, object : TypeToken<ArrayList<FullAdsDetails>>() {}.type)
        } catch (ex: Exception) {
            ""
        }
    }

    fun toList(value: String): ArrayList<FullAdsDetails> {
        return try {
            // Naming ArrayList in the TypeToken makes Gson create that concrete list type with
            // FullAdsDetails elements, which matches the declared return type.
            Gson().fromJson(value, object : TypeToken<ArrayList<FullAdsDetails>>() {}.type)
        } catch (ex: Exception) {
            arrayListOf()
        }
    }
}
