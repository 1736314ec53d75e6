/*
 * Request body for text, sent as JSON with a single text field.
 */
package com.seltarix.cast68.utils.remote.firetv.service.data

import com.google.gson.annotations.SerializedName

data class Text(@SerializedName("text") private var text: String)
