/*
 * Lets Room store a single BackUpAdsDto, not a list, as one JSON text column via Gson. Failures
 * map to an empty string on write and to a newly constructed BackUpAdsDto on read, so a bad column
 * still gives an object.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import androidx.room.TypeConverter;

import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public final class BackupDetailConverter {
    @TypeConverter
    @NotNull
    public final String fromList(@NotNull BackUpAdsDto backUpAdsDto) {
        try {
            new Gson();
            String json = new Gson().toJson(backUpAdsDto);
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    @TypeConverter
    @NotNull
    public final BackUpAdsDto toList(@NotNull String str) {
        try {
            Object fromJson = new Gson().fromJson(str, BackUpAdsDto.class);
            return (BackUpAdsDto) fromJson;
        } catch (Exception e) {
            return new BackUpAdsDto();
        }
    }
}
