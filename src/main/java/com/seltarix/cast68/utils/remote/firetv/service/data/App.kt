/*
 * Gson model for one entry of the getApps list, with each field mapped to the JSON key of the same
 * name.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

import com.google.gson.annotations.SerializedName

data class App(
    @SerializedName("appId")
    var appId: String,
    @SerializedName("iconArtSmallUri")
    val iconArtSmallUri: String,
    @SerializedName("isInstalled")
    val isInstalled : Boolean,
    @SerializedName("name")
    var name: String
    )
