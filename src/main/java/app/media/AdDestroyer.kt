package app.media

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Frees a cached ad that will not be shown any more.
 */
object AdDestroyer {
    @JvmStatic
    fun destroy(ad: Any?) {
        when (ad) {
            is IKSdkBaseLoadedAd -> destroy(ad.loadedAd)
            is NativeAd -> ad.destroy()
            is AdView -> ad.destroy()
        }
    }
}
