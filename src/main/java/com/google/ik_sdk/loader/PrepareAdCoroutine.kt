package com.google.ik_sdk.loader

/**
 * Fills the queue up to the given size and checks it with the given priority
 *
 * @return true when the check returns a result
 * */
internal suspend fun prepareAd(
    queue: AdQueue,
    queueSize: Int,
    priority: Int,
): Boolean {
    // fill the queue up to the given size
    queue.fillToSize(queueSize, queue.items(), queue.mutex())

    // check priority with an ad list status
    val result = queue.fill(
        adapters = queue.items(),
        mutex = queue.mutex(),
        filter = MinPriorityFilter(priority),
    )

    return result != null
}
