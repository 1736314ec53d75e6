/*
 * Acts as the (Int, String) callback run when an ad is shown. It starts show tracking on the main
 * dispatcher, starts a config refresh on a background dispatcher, and then clears the interstitial
 * show records.
 */
package com.google.ik_sdk.async

import app.media.AdCallback
import app.media.IkSdkController as AdCoreHolder
import app.media.JobHolder
import com.google.ik_sdk.cache.InterstitialFrequencyChecker
import com.google.ik_sdk.remoteconfig.fetchConfigIfStale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdsShowedCallback(
    private val listener: AdCallback?,
    private val jobHolder: JobHolder<Any?>,
    private val startTime: Long
) : (Int, String) -> Unit {

    override fun invoke(count: Int, format: String) {
        AdCoreHolder.scope.launch(Dispatchers.Main) {
            FirstAdShowTracker(listener, jobHolder, startTime, count, format).track()
        }
        // Both launches return at once, so the record reset below can run before either coroutine
        // starts.
        CoroutineScope(Dispatchers.Default).launch {
            fetchConfigIfStale(60000L, this)
        }
        // Start over with an empty record list
        InterstitialFrequencyChecker.interShowRecords = ArrayList()
    }
}
