package com.google.ik_sdk.banner

import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.mrec.MrecAdapter

/**
 * The banner controller: the banner format's AdLoader2. No banner network adapter is in the
 * build, so it names none (AdLoader2's defaults), and its loads end in AD_NETWORK_NULL.
 */
object AdLoaderManager : AdLoader2() {

    val instance: AdLoaderManager get() = this

    /** True when a banner adapter keeps an unexpired ad (force: as AdLoader3.isAdReady). */
    fun isLoaded(force: Boolean): Boolean = adapters().any { it.isAdReady(force, 8) }

    /**
     * The banner adapters of each network that the banner shows (BannerShowCoroutine,
     * showInlineBanner) load and show through: none is in the build, so the shows report their
     * error.
     */
    fun adMobHandler(): MrecAdapter? = null

    fun adManagerHandler(): MrecAdapter? = null

    fun ikHandler(): MrecAdapter? = null

    fun maxHandler(): MrecAdapter? = null
}
