/*
 * Adds the activity to the shared class-name map, then drops null, destroyed or finishing entries,
 * all while holding SdkInitializer.mutex.
 */
package com.google.ik_sdk.lifecycle

import android.app.Activity

internal suspend fun pruneActivities(activity: Activity) {
    val mutex = SdkInitializer.mutex
    mutex.lock()
    try {
        val entries = SdkInitializer.entries
        try {
            // Keyed by class name, so a second instance of an already tracked class does not
            // replace the stored one.
            if (!entries.containsKey(activity.javaClass.name)) {
                entries[activity.javaClass.name] = activity
            }
            val filtered = entries
                .filter { (_, value) -> value != null && !value.isDestroyed && !value.isFinishing }
            // Rewrites the same map in place instead of swapping in the filtered copy, since other
            // code holds this map object.
            entries.clear()
            entries.putAll(filtered)
        } catch (_: Throwable) {
        }
    } finally {
        mutex.unlock()
    }
}
