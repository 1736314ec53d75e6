package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.sync.Mutex

internal suspend fun fillQueue(
    queue: AdQueue,
    queueSize: Int,
    adapters: List<Any?>,
    mutex: Mutex,
): IKSdkBaseLoadedAd? {
    val loadedList = when {
        // if a queue size is set => filter by size
        queueSize > 0 -> {
            queue.fill(
                adapters = adapters,
                mutex = mutex,
                filter = AdSizeCheck(queue, queueSize),
            )
        }
        // if no queue size is set => only 1 object in queue
        else -> {
            queue.fill(
                adapters = adapters,
                mutex = mutex,
                filter = SingleAdFilter,
            )
        }
    }

    // failures while adding are ignored
    runCatching {
        if (loadedList.isNotEmpty()) {
            queue.addAll(adapters, loadedList.toSet(), mutex)
        }
    }

    return queue.takeWithPriority(adapters, mutex, AdListSorter)
}
