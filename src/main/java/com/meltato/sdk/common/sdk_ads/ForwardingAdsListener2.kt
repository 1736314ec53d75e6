/*
 * Extends n3 so that each of its two overridden callbacks also reaches a nullable g80 listener,
 * after the n3 code for that callback has finished.
 */
package com.meltato.sdk.common.sdk_ads

import ax.bx.cx.g80
import ax.bx.cx.n3
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName
import com.google.android.gms.ads.LoadAdError

internal class ForwardingAdsListener2(
    screenName: String,
    private val listener: g80?,
    nameAction: ActionAdsName,
    scriptName: String,
    typeScript: AdsScriptName
) : n3(screenName, nameAction, scriptName, typeScript) {
    /**
     * The LoadAdError and other arguments go only to super.c, and listener a is called without
     * arguments.
     */
    override fun c(param: String, typeAds: String, error: LoadAdError?, isPreload: Boolean) {
        super.c(param, typeAds, error, isPreload)
        listener?.a()
    }

    /**
     * The base e runs before listener b, and nothing is passed on to the listener.
     */
    override fun e(param: String, typeAds: String, isPreload: Boolean) {
        super.e(param, typeAds, isPreload)
        listener?.b()
    }
}
