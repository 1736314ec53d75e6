package com.dortalor.android.sdk.data.dto.sdk

/**
 * A loaded ad's network and priorities, used to pick which ad to show.
 */
data class SDKAdPriorityDto(val adsName: String, val adPriority: Int, val showPriority: Int)
