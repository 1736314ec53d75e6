/*
 * Suspending entry point that only delegates to SdkInitializer.showAppOpenAd.
 */
package com.google.ik_sdk.lifecycle

internal suspend fun refreshAppOpenAd() {
    SdkInitializer.showAppOpenAd()
}
