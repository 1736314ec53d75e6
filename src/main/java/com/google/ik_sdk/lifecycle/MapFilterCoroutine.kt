package com.google.ik_sdk.lifecycle

import android.app.Activity

/**
 * Returns a filtered copy taken under SdkInitializer.mutex, so callers can iterate it without
 * holding the non-reentrant lock.
 */
internal suspend fun filterMapEntries(predicate: (Map.Entry<String, Activity?>) -> Boolean): Map<String, Activity?> {
    val mutex = SdkInitializer.mutex
    mutex.lock()
    try {
        return SdkInitializer.entries
            .filter(predicate)
    } finally {
        mutex.unlock()
    }
}
