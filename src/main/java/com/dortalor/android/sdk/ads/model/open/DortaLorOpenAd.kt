package com.dortalor.android.sdk.ads.model.open

import android.app.Activity
import android.content.Context

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdType
import com.dortalor.sdk.ads.c2
import com.dortalor.sdk.ads.e2
import com.dortalor.sdk.ads.j1
import com.dortalor.sdk.ads.l1
import com.dortalor.sdk.ads.s1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DortaLorOpenAd {

    private var impl: c2 = l1.a()
    
    var adUnitId: String = ""
    var networkName: String = ""
    var revenue: Double = 0.0
    
    var fullScreenAd: j1? = null
    var fullScreenAdCallback: DortaLorAdFullScreenCallback? = null
    
    fun isAdReady(): Boolean {
        // A loaded ad stays usable for one hour
        val ad = fullScreenAd
        // The field is read once into a local so both checks see the same ad; 3600000 ms = 60 × 60
        // × 1000.
        return ad != null && System.currentTimeMillis() - ad.g < 3600000L
    }

    //Load ads
    fun load(context: Context, adUnitId: String, callback: DortaLorAdOpenLoadCallback) {
        // Unlike DortaLorInterstitialAd.load, this leaves adUnitId on this object unchanged. Each
        // call launches a new coroutine that is not kept, so repeated calls may overlap.
        val adCallback = e2(callback, this)
        // s1 is the suspend block that performs the load on the main dispatcher
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.Main).launch(
            block = s1(impl, adCallback, context, DortaLorAdType.OPEN, adUnitId, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    //Show ads
    fun show(activity: Activity) {
        impl.a(activity, this)
    }
}
