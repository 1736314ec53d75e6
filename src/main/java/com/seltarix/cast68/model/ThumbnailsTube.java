/*
 * Gson-mapped wrapper holding only the "medium" entry, parsed as a DefaultThumb. If that key is
 * missing, getMedium returns null.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ThumbnailsTube {
    @SerializedName(value = "medium")
    private DefaultThumb medium;

    public ThumbnailsTube() {
    }

    public ThumbnailsTube(DefaultThumb medium) {
        this.medium = medium;
    }

    public DefaultThumb getMedium() {
        return medium;
    }

    public void setMedium(DefaultThumb medium) {
        this.medium = medium;
    }
}
