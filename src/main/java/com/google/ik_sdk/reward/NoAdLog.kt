package com.google.ik_sdk.reward

/** The rewarded controller's debug line when no network holds an ad to show. */
object NoAdLog : () -> String {
    override fun invoke(): String = "showAd: no ad from server"
}
