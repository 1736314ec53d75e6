/*
 * Gson model of a web view reply that carries a status, a price and an ad id.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default: empty strings and a zero price.
 */
data class WebViewResponse(
    @SerializedName("status") var status: String = "",
    @SerializedName("price") var price: Double = 0.0,
    @SerializedName("adId") var adId: String = ""
)
