package com.dortalor.sdk.ik_sdk.ui

import android.os.CountDownTimer

/**
 * The H5 interstitial's countdown; its view cancels it when the ad is closed.
 */
abstract class InterAdH5CountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
