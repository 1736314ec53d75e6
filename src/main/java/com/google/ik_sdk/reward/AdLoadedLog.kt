package com.google.ik_sdk.reward

/** The rewarded ad's debug line when a screen's ad has loaded. */
object AdLoadedLog : () -> String {
    override fun invoke(): String = "loadAd onAdLoaded"
}
