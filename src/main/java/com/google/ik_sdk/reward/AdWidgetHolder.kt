package com.google.ik_sdk.reward

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** The rewarded ad's debug line when a screen's ad failed to load, with the error. */
class AdWidgetHolder(private val error: IKAdError) : () -> String {
    override fun invoke(): String = "loadAd onAdLoadFail ${error.code} ${error.message}"
}
