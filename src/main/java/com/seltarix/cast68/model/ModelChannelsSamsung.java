/*
 * Gson-mapped message with "data", "event" and "from" keys. The "data" object is parsed into
 * ChannelsData, while the other two stay plain strings. Keys absent from the JSON leave their
 * fields null.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ModelChannelsSamsung {

    @SerializedName("data")
    private ChannelsData data;
    @SerializedName("event")
    private String event;
    @SerializedName("from")
    private String from;

    public ChannelsData getData() {
        return data;
    }

    public String getEvent() {
        return event;
    }

    public String getFrom() {
        return from;
    }

    public void setData(ChannelsData data) {
        this.data = data;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
