package app.media

import com.dortalor.android.sdk.data.dto.pub.IKAdjustAttribution

/**
 * Told the app's install attribution once the attribution SDK reports it (null when it has none).
 */
fun interface AttributionListener {
    fun onAttributionReceived(attribution: IKAdjustAttribution?)
}
