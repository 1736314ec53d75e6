/*
 * Loads one backup ad through an AdLoader3 unless enough ads for this format are already ready.
 * The listener to notify lives in a JobHolder. An early "ready" result notifies that listener and
 * clears the holder. Otherwise the loader is marked as loading and a single request is made, and
 * BackupLoadListener reports its result and resets the state.
 */
package com.google.ik_sdk.loader

import android.content.Context
import app.media.JobHolder
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackupAdLoader(
    private val adLoader: AdLoader3,
    private val adUnit: IKAdUnitDto,
    private val holder: JobHolder<Any?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val adType: String,
    private val cacheSize: Int
) {
    suspend operator fun invoke() {
        val adFormat = adLoader.getAdType()

        // The "open" format maps to 4, every other format to 8
        val topPriority = if (adFormat == "open") 4 else 8

        // A unit without a cacheSize needs a count of 0.
        val fetchIdCacheSize = adUnit.cacheSize ?: 0

        // FillCheckCoroutine runs off the caller's dispatcher. It gets the format's slot count (4
        // or 8) and the required count, and true means the cache already satisfies them.
        val isReady = withContext(Dispatchers.Default) {
            FillCheckCoroutine(
                loader = adLoader,
                slotCount = topPriority,
                requiredCount = fetchIdCacheSize
            ).invoke()
        }

        // On the ready path the holder's listener gets READY_CURRENT_AD. Clearing holder.value
        // means no later callback can reach that listener through this holder.
        if (isReady) {
            (holder.value as AdLoadListener?)?.onAdLoadFail(
                IKAdError(
                    IKSdkErrorCode.READY_CURRENT_AD
                )
            )
            holder.value = null
            adLoader.logMessage("loadBackupAd: exist AD")
            return
        }

        // The loading flag is set before the request, and BackupLoadListener sets it back to false
        // on both success and failure.
        adLoader.setLoading(true)
        adLoader.logMessage("loadBackupAd start")
        val listener = BackupLoadListener(
            adLoader = adLoader,
            holder = holder,
            scope = scope
        )
        // The unit is requested once with the default timeout, as AdLoader3.loadNext does; the
        // build's loadCoreAd has no counterpart for this loader's cacheSize field.
        adLoader.loadCoreAd(
            scope = scope,
            context = context,
            adUnit = adUnit,
            adUnitKey = adType,
            adPlacement = "load_${adLoader.adNetwork}",
            loadTimeout = AdLoadCallback.DEFAULT_TIMEOUT_MILLIS.toInt(),
            viewSize = null,
            needInspector = false,
            adLoadCallback = listener
        )

    }
}
