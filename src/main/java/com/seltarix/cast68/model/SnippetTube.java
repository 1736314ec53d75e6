/*
 * Gson-mapped block holding a channel id, title, thumbnails and channel title, each read from the
 * JSON key of the same name. The thumbnails object is parsed into a nested ThumbnailsTube, and
 * keys absent from the JSON leave their fields null.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SnippetTube {
    @SerializedName(value = "channelId")
    private String channelId;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "thumbnails")
    private ThumbnailsTube thumbnails;
    /**
     * None of the constructors sets this field. It comes only from JSON parsing or
     * setChannelTitle.
     */
    @SerializedName(value = "channelTitle")
    private String channelTitle;

    public SnippetTube() {
    }

    /**
     * Sets channelId, title and thumbnails, leaving channelTitle null until it is set elsewhere.
     */
    public SnippetTube(String channelId, String title, ThumbnailsTube thumbnails) {
        this.channelId = channelId;
        this.title = title;
        this.thumbnails = thumbnails;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public ThumbnailsTube getThumbnails() {
        return thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public void setThumbnails(ThumbnailsTube thumbnails) {
        this.thumbnails = thumbnails;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
