/*
 * Gson-mapped pair of an "id_ads" string and a "status" flag. A missing "status" key leaves the
 * flag false, and a missing "id_ads" leaves the string null.
 */
package com.seltarix.cast68.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ListKeyTube {
    @SerializedName("id_ads")
    private String id_ads;
    @SerializedName("status")
    private boolean status;

    public String getId_ads() {
        return id_ads;
    }

    public boolean isStatus() {
        return status;
    }

    public void setId_ads(String id_ads) {
        this.id_ads = id_ads;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
