package app.media

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

/**
 * A loaded ad as a network's load hands it on: the ad, its priorities (by the load's name) and its
 * ad format.
 */
class AdObject(
    val loadedAd: IKSdkBaseLoadedAd?,
    val priority: SDKAdPriorityDto,
    val adFormat: String,
)
