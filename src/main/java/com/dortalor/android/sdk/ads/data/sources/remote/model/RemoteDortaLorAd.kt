/*
 * JSON body with one adunit string, left null when the key is absent.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteDortaLorAd(
  @SerializedName("adunit")
  var adunit: String? = null
)
