package com.google.ik_sdk.reward

/** The rewarded controller's debug line when a show picks its network (as the app-open show job's). */
object RewardControllerLog : () -> String {
    override fun invoke(): String = "showAd"
}
