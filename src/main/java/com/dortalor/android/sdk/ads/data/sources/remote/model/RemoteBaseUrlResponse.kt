/*
 * Response envelope holding a server message and one string payload under the data key.
 */
package com.dortalor.android.sdk.ads.data.sources.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteBaseUrlResponse(
  @SerializedName("message")
  var message: String? = null,

  @SerializedName("data")
  var data: String? = null,
)
