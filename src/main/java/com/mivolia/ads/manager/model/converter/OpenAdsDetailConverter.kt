/*
 * Converts a list of OpenAdsItemDetails to Gson JSON and back, and catches every exception:
 * serializing then gives an empty string and parsing gives an empty list.
 */
package com.mivolia.ads.manager.model.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivolia.ads.manager.model.dto.OpenAdsItemDetails

class OpenAdsDetailConverter {

    fun fromList(value: List<OpenAdsItemDetails>): String {
        return try {
            Gson().toJson(value, object : TypeToken<List<OpenAdsItemDetails>>() {}.type)
        } catch (ex: Exception) {
            ""
        }
    }

    fun toList(value: String): List<OpenAdsItemDetails> {
        return try {
            // A new Gson is built on each call, and the TypeToken supplies the OpenAdsItemDetails
            // element type that erasure would otherwise drop.
            Gson().fromJson(value, object : TypeToken<List<OpenAdsItemDetails>>() {}.type)
        } catch (ex: Exception) {
            arrayListOf()
        }
    }
}
