/*
 * Lets Room store a list of AdsDetail in one text column by turning it into JSON with Gson and
 * parsing it back. Neither direction throws: a failed write stores an empty string and a failed
 * read yields a new empty list.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import androidx.room.TypeConverter;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AdsDetailConverter {
    @TypeConverter
    @NotNull
    public final String fromList(@NotNull List<AdsDetail> list) {
        try {
            Gson gson = new Gson();
            // The TypeToken carries the element type that erasure drops, so Gson writes each
            // AdsDetail's fields and on read builds AdsDetail objects instead of maps.
            Type type = (new TypeToken<List<? extends AdsDetail>>() {
            }).getType();
            String json = gson.toJson(list, type);
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    @TypeConverter
    @NotNull
    public final List<AdsDetail> toList(@NotNull String str) {
        try {
            Gson gson = new Gson();
            Type type = (new TypeToken<List<? extends AdsDetail>>() {
            }).getType();
            Object fromJson = gson.fromJson(str, type);
            return (List) fromJson;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
