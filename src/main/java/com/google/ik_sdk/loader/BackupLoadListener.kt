/*
 * Receives a backup load's outcome and passes it to whatever listener the holder stores. It then
 * clears the loader's loading flag and empties the holder.
 */
package com.google.ik_sdk.loader

import app.media.JobHolder
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BackupLoadListener(
    private val adLoader: AdLoader3,
    private val holder: JobHolder<Any?>,
    private val scope: CoroutineScope
) : AdLoadListener {

    // A network's load reports through the two-argument forms, which carry the network's name.
    override fun onAdLoaded() {}

    override fun onAdLoadFail(error: IKAdError) {}
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        adLoader.logMessage("loadBackupAd onAdLoaded")
        (holder.value as AdLoadListener?)?.onAdLoaded()
        // The ad is added in a separate coroutine, so the holder's listener hears onAdLoaded
        // before the ad reaches the loader's cache.
        scope.launch { BackupAdPusher(
            adLoader,
            ad
        ).invoke() }
        adLoader.setLoading(false)
        // Emptying the holder afterwards ensures that listener is not notified again through it.
        holder.value = null
    }

    override fun onLoadFail(adNetwork: String, error: IKAdError) {
        adLoader.logMessage("loadBackupAd onAdFailedToLoad $error")
        (holder.value as AdLoadListener?)?.onAdLoadFail(error)
        adLoader.setLoading(false)
        holder.value = null
    }
}
