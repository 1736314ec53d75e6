/*
 * Adapts an optional Boolean callback into a no-argument action passing true.
 */
package com.mivolia.ads.manager

internal class CheckExitsFullOrOpenAdsLambda (private val callbackFail: ((Boolean) -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        callbackFail?.invoke(true)
    }
}
