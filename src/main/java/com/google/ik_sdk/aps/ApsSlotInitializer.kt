package com.google.ik_sdk.aps

import android.content.Context
import com.amazon.device.ads.AdRegistration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Processes initialization of APS app configurations by registering each configured APS app.
 */
internal class ApsSlotInitializer(
    private val appKeys: List<String>,
    private val context: Context
) {

    /**
     * Runs initialization logic.
     *
     * - Trims each key
     * - Registers with AdRegistration
     */
    suspend fun initialize() {
        // Surrounding whitespace is removed before the keys reach registration.
        val trimmedKeys = withContext(Dispatchers.Default) {
            appKeys.map { it.trim() }
        }

        // getInstance is called once per key, in list order, including duplicates.
        trimmedKeys.forEach { key ->
            AdRegistration.getInstance(key, context)
        }
    }
}
