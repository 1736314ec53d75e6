/*
 * Logging facade whose methods discard every message.
 */
package com.mivolia.ads.manager.utils

internal object LoggerAds {
    // No-op.
    fun d(message: String) {
    }

    // No-op.
    @JvmStatic
    fun e(message: String) {
    }
}
