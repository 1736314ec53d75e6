/*
 * Holds one ad from a server response, filled by Gson from the JSON keys named in each
 * SerializedName annotation.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and absent keys
 * leave fields null or tracker lists empty.
 */
data class Data(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("network")
    var network: String? = null,

    @SerializedName("typeads")
    var typeads: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("format")
    var format: String? = null,

    @SerializedName("impressiontracker")
    var impressiontracker: ArrayList<String> = arrayListOf(),

    @SerializedName("clicktracker")
    var clicktracker: ArrayList<String> = arrayListOf(),

    @SerializedName("lurl")
    var lurl: String? = null,

    @SerializedName("responseType")
    var responseType : Int? = null
)
