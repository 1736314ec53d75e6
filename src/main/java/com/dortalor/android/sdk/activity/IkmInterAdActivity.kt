package com.dortalor.android.sdk.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.ik_sdk.callback.AdCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * The screen the SDK opens when a full-screen ad failed and the custom ad "ik_native_ct_it" is enabled.
 * The custom native ad it would show is not part of this build, so it tells the waiting caller
 * that no ad can be shown and closes.
 */
class IkmInterAdActivity : AppCompatActivity() {

    /** While true, back does not close the screen (the ad's countdown is running). */
    @JvmField
    var isBackBlocked = false

    @JvmField
    var countDownTimer: android.os.CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adCallback?.onAdsShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        adCallback = null
        finish()
    }

    companion object {
        /** The caller waiting for this screen's outcome; set before the screen is started. */
        @JvmField
        var adCallback: AdCallback2? = null
    }
}
