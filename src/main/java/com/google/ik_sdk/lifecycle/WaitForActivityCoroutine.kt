package com.google.ik_sdk.lifecycle

import android.app.Activity
import kotlinx.coroutines.delay

// Gives an excluded activity up to two short waits before picking the first tracked activity.
internal suspend fun waitForActivity(): Activity? {
    if (DeviceNameHelper.hasExcludedActivity()) delay(200L)
    if (DeviceNameHelper.hasExcludedActivity()) delay(200L)
    // An empty result from first() or a failed cast returns null instead of throwing.
    return runCatching { SdkInitializer.filterEntries { NonNullEntryFilter.INSTANCE.invoke(it) as Boolean }.values.first() as Activity }.getOrNull()
}
