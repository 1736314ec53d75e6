package com.google.ik_sdk.listener

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/**
 * Told how a screen's full-screen ad went: shown (a code and the ad format), failed, or dismissed.
 */
interface AdErrorListener {
    fun notifyFormatEvent(code: Int, format: String)

    fun notifyError(error: IKAdError)

    fun notifyDismiss() {
    }
}
