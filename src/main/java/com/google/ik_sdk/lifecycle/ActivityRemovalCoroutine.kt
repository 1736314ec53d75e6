/*
 * Removes the destroyed activity's class-name entry from the shared map while holding
 * SdkInitializer.mutex.
 */
package com.google.ik_sdk.lifecycle

import android.app.Activity

internal suspend fun removeActivity(activity: Activity) {
    val mutex = SdkInitializer.mutex
    mutex.lock()
    try {
        try {
            val entries = SdkInitializer.entries
            if (entries.containsKey(activity.javaClass.name)) {
                // Removes by class name, so whichever instance of that class was stored goes.
                entries.remove(activity.javaClass.name)
            }
        } catch (_: Throwable) {
        }
    } finally {
        mutex.unlock()
    }
}
