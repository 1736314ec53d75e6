package com.google.ik_sdk.loader

import kotlinx.coroutines.delay

/**
 * Resets the loading status after 1 minute
 * */
internal suspend fun resetDelay(loader: AdLoader2) {
    delay(1000 * 60L)
    loader.setLoading(false)
}
