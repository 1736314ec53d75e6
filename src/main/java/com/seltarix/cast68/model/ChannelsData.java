package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The "data" of a Samsung TV's remote-channel message: on ms.channel.connect it carries the token
 * the TV hands out for later connections.
 */
@Keep
public class ChannelsData {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
