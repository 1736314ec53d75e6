/*
 * Lets Room store a list of OpenAdsItemDetails as one JSON text column through Gson, and read it
 * back. Errors are swallowed: writing falls back to an empty string, reading to a new empty list.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import androidx.room.TypeConverter;

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OpenAdsDetailConverter {
    @TypeConverter
    @NotNull
    public final String fromList(@NotNull List<OpenAdsItemDetails> list) {
        try {
            Gson gson = new Gson();
            // Without this TypeToken, erasure would leave Gson unaware of the element type, and
            // reading would give maps rather than OpenAdsItemDetails objects.
            Type type = (new TypeToken<List<? extends OpenAdsItemDetails>>() {
            }).getType();
            String json = gson.toJson(list, type);
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    @TypeConverter
    @NotNull
    public final List<OpenAdsItemDetails> toList(@NotNull String str) {
        try {
            Gson gson = new Gson();
            Type type = (new TypeToken<List<? extends OpenAdsItemDetails>>() {
            }).getType();
            Object fromJson = gson.fromJson(str, type);
            return (List) fromJson;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
