package com.dortalor.android.sdk.data.dto.sdk

/**
 * A custom-event ad unit with its priority and the price it was loaded at.
 */
data class IKCustomEventData(val priority: Int, val unit: String, val p: Long)
