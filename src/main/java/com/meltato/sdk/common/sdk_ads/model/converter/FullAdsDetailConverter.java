/*
 * Lets Room store an ArrayList of FullAdsDetails as one JSON text column using Gson. The token
 * names ArrayList itself, so the object Gson builds on read can be cast to ArrayList. A write
 * error stores an empty string and a read error returns a new empty ArrayList.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import androidx.room.TypeConverter;

import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FullAdsDetailConverter {
    @TypeConverter
    @NotNull
    public final String fromList(@NotNull ArrayList<FullAdsDetails> arrayList) {
        try {
            Gson gson = new Gson();
            Type type = (new TypeToken<ArrayList<FullAdsDetails>>() {
            }).getType();
            String json = gson.toJson(arrayList, type);
            return json;
        } catch (Exception e) {
            return "";
        }
    }

    @TypeConverter
    @NotNull
    public final ArrayList<FullAdsDetails> toList(@NotNull String str) {
        try {
            Gson gson = new Gson();
            Type type = (new TypeToken<ArrayList<FullAdsDetails>>() {
            }).getType();
            Object fromJson = gson.fromJson(str, type);
            // A string that is not JSON for this type makes Gson throw, which the catch turns into
            // an empty list.
            return (ArrayList) fromJson;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
