package com.google.ik_sdk.loader

internal suspend fun hasAd(
    queue: AdQueue,
    queueSize: Int,
    checkAll: Boolean
): Boolean {
    // fill the queue up to the given size
    queue.fillToSize(queueSize, queue.items(), queue.mutex())

    if (checkAll) {
        val bundle = queue.takeWithPriority(queue.items(), queue.mutex(), AdPriorityGetter)
        if (bundle != null) {
            return true
        }
    } else {
        // try to return an ad bundle only
        val bundle = queue.peekAd(queue.items(), queue.mutex())
        if (bundle != null) {
            return true
        }
    }

    // fall back to the backup queue
    queue.fillToSize(queueSize, queue.backupItems(), queue.backupMutex())
    val backupBundle = queue.takeWithPriority(queue.backupItems(), queue.backupMutex(), BackupAdSelector)
    return backupBundle != null
}
