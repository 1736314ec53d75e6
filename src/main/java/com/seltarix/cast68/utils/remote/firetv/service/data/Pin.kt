/*
 * Request body for pinVerify, serialized by Gson as a pin field.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

import com.google.gson.annotations.SerializedName

data class Pin(@SerializedName("pin") private var pin : String? = null)
