/*
 * Request body for pinDisplay, serialized as a friendlyName JSON field.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

import com.google.gson.annotations.SerializedName

data class TVDevice(@SerializedName("friendlyName") private var friendlyName: String? = null)
