/*
 * Converts one BackUpAdsDto, not a list, to Gson JSON and back. A failure gives an empty string,
 * or a BackUpAdsDto built from its no-argument constructor.
 */
package com.mivolia.ads.manager.model.converter

import com.google.gson.Gson
import com.mivolia.ads.manager.model.dto.BackUpAdsDto

class BackupDetailConverter {
    fun fromList(value: BackUpAdsDto): String {
        return try {
            Gson().toJson(value)
        } catch (ex: Exception) {
            ""
        }
    }

    fun toList(value: String): BackUpAdsDto {
        return try {
            Gson().fromJson(value, BackUpAdsDto::class.java)
        } catch (ex: Exception) {
            BackUpAdsDto()
        }
    }
}
