package com.google.ik_sdk.nativead2

/**
 * Where the SDK prepares a screen's native ad ahead of showing it.
 */
object NativeAdPreloader {
    val adManager: AdManager get() = AdManager.instance
}
