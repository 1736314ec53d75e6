package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Takes an ad from the queue and stores it
 *
 * @param queueSize - ads queue size
 * */
internal suspend fun storeAd(
    queue: AdQueue,
    queueSize: Int,
): IKSdkBaseLoadedAd? {
    // fill the queue up to the given size
    queue.fillToSize(queueSize, queue.items(), queue.mutex())

    // try to take an ad from the queue
    var bundle = queue.takeWithPriority(queue.items(), queue.mutex(), AdPriorityMapper)

    // if no ad was taken, try the fallback selector; if still none, refill the queue and try again
    if (bundle == null) {
        bundle = queue.takeWithPriority(queue.items(), queue.mutex(), FallbackAdSelector)
    }
    if (bundle == null) {
        queue.log("GF,no ads to next show")
        // fill the queue again
        queue.fillToSize(queueSize, queue.items(), queue.mutex())
        // try to take an ad again
        bundle = queue.takeWithPriority(queue.items(), queue.mutex(), NextAdSelector)
        if (bundle != null) {
            queue.storeNext(bundle)
        }
        return bundle
    }

    queue.store(bundle)
    queue.log("GF,store p=${bundle.getAdPriority()}, currentSize=${queue.items().size}")
    return bundle
}
