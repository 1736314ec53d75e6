/*
 * Holds the list parsed from a JSON response's "items" array via Gson, kept by @Keep so shrinking
 * leaves the class intact.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public class YoutubeRes {
    /**
     * Stays null when the JSON has no "items" key.
     */
    @SerializedName("items")
    private ArrayList<ItemYoutube> items;

    public ArrayList<ItemYoutube> getItems() {
        return items;
    }

    public void setItems(ArrayList<ItemYoutube> items) {
        this.items = items;
    }

    public YoutubeRes() {
    }

    public YoutubeRes(ArrayList<ItemYoutube> items) {
        this.items = items;
    }
}
