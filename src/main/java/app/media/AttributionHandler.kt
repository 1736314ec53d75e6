/*
 * Copies four attribution fields into a bundle and logs them as one "attribution" analytics event.
 */
package app.media

import android.os.Bundle
import com.google.ik_sdk.logging.AnalyticsLogger
import com.dortalor.android.sdk.data.dto.pub.IKAdjustAttribution

/**
 * Reports the install attribution the SDK hands to the application.
 */
object AttributionHandler {
    @JvmStatic
    fun handle(attribution: IKAdjustAttribution) {
        // A fresh bundle on each call, so no field from an earlier attribution carries over.
        val bundle = Bundle()
        bundle.putString("network", attribution.network)
        bundle.putString("campaign", attribution.campaign)
        bundle.putString("adgroup", attribution.adgroup)
        bundle.putString("creative", attribution.creative)
        AnalyticsLogger.logEvent("attribution", bundle)
    }
}
