package com.google.ik_sdk.nativead2

import android.view.View
import com.google.android.gms.ads.VideoController
import com.dortalor.android.sdk.widgets.IkmWALF

/**
 * For a portrait video ad: shows the layout's custom animate view once the video ends (ads without
 * video show customAnimateView2 at once).
 */
class AnimateVideoLifecycleCallback(private val layout: IkmWALF) : VideoController.VideoLifecycleCallbacks() {

    override fun onVideoEnd() {
        layout.customAnimateView?.visibility = View.VISIBLE
    }
}
