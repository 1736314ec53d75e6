/*
 * Collects a screen's ad units that have a priority, orders them, and keeps those the loader's
 * cache cannot already supply. If none remain, the listener gets NO_SCREEN_ID_AD. Otherwise a
 * preload loop is started in the given scope with an iterator over the remaining units and a fresh
 * channel. That loop reports results to the listener.
 */
package com.google.ik_sdk.loader

import android.content.Context
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class ScreenAdCollector(
    private val scope: CoroutineScope,
    private val adUnits: List<IKAdUnitDto>,
    private val loaderHelper: AdLoader3,
    private val listener: AdLoadListener,
    private val context: Context,
    private val screenId: String,
    private val retryCount: Int
) {
    suspend operator fun invoke() {
        // Units with a null adPriority are dropped, and the rest are ordered by
        // AdPriorityComparator.
        val jobs = adUnits.filter { it.adPriority != null }.sortedWith<IKAdUnitDto>(AdPriorityComparator())

        // Keep only the units for which no match is found in the loader's cache
        val filteredJobs = jobs.filterIndexed { _, adUnit ->
            val adCache = loaderHelper.adCache
            val mutex = loaderHelper.adListMutex
            // Each unit is checked against adCache under adListMutex, and it is kept only when
            // loadAds finds nothing.
            AdLoader3.loadAds(loaderHelper, adCache, mutex, AdUnitLoadTask(adUnit)) == null
        }

        if (filteredJobs.isEmpty()) {
            loaderHelper.logMessage("FS: empty")
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }

        val it = filteredJobs.iterator()

        // Channel() with no capacity is a rendezvous channel, so each send waits for a matching
        // receive.
        val channel = Channel<IKAdUnitDto>()
        // The loop is launched rather than awaited, so invoke returns as soon as it has started.
        scope.launch {
            ChannelPreloadLoop(
                loader = loaderHelper,
                scope = scope,
                context = context,
                adUnitId = screenId,
                networkIterator = it,
                maxCount = retryCount,
                config = listener,
                channel = channel
            ).run()
        }
    }
}
