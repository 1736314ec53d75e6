/*
 * Loads a screen's ad units in priority order through one NetworkAdLoader. Units without
 * adPriority are dropped, and the rest are sorted with AdPriorityComparator. A unit is kept only
 * when tryAddUnit on the primary ads returns null. If none remain, NO_SCREEN_ID_AD is reported and
 * nothing loads. Each kept unit then goes to loadUnit with its own PriorityLoadTask, which is told
 * how many units were started.
 */
package com.google.ik_sdk.loader

import android.content.Context
import app.media.ih6
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Semaphore

class PriorityAdLoadCoroutine(
    private val units: List<IKAdUnitDto>,
    private val loader: NetworkAdLoader,
    private val listener: AdLoadListener,
    private val concurrency: Int,
    private val scope: CoroutineScope,
    private val context: Context,
    private val placementId: String,
    private val retryLimit: Int,
    private val filter: ih6
) {
    suspend operator fun invoke() {
        val sorted = units
            .filter { it.adPriority != null }
            .sortedWith(AdPriorityComparator())

        // Keep only the units for which the loader's check returns null
        val filtered = sorted.filter {
            // tryAddUnit gets the primary ads list and its mutex for each unit in sorted order;
            // any non-null result drops that unit.
            NetworkAdLoader.tryAddUnit(loader, loader.primaryAds, loader.primaryAdsMutex, UnitCheckTask(it)) == null
        }

        if (filtered.isEmpty()) {
            loader.log("FP empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        // A concurrency of 0 or below falls back to 10 permits, for example concurrency -1 gives
        // Semaphore(10).
        val mutex = Semaphore(if (concurrency <= 0) 10 else concurrency)

        filtered.forEach { unit ->
            mutex.acquire()
            try {
                loader.loadUnit(
                    scope = scope,
                    context = context,
                    unit = unit,
                    screenId = placementId,
                    adSequence = null,
                    retryCount = retryLimit,
                    commonPriority = null,
                    isPrefetch = false,
                    callback = PriorityLoadTask(
                        filter = filter,
                        unitSize = filtered.size,
                        loader = loader,
                        listener = listener,
                        unit = unit
                    )
                )
            } finally {
                // The permit is released in finally, so a throwing loadUnit still returns it.
                mutex.release()
            }
        }
    }
}
