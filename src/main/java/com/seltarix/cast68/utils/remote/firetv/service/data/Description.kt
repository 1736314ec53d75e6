/*
 * Response model for most ApiService calls. description stays null when it is absent.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

import com.google.gson.annotations.SerializedName

data class Description(@SerializedName("description") var description: String? = null)
