/*
 * Initializes the ad controller with the activity and a null second argument, then shows the
 * app-start ad through the callback.
 */
package com.google.ik_sdk.async

import android.app.Activity
import app.media.AdCallback
import app.media.IkSdkController

suspend fun initializeActivityAds(activity: Activity, callback: AdCallback) {
    IkSdkController.initWithContext(activity, null)
    IkSdkController.showAppStartAd(activity, callback)
}
