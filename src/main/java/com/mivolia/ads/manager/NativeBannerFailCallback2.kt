/*
 * Passes invoke() through to the optional callback, doing nothing when null.
 */
package com.mivolia.ads.manager

class NativeBannerFailCallback2(
    private val callback: (() -> Unit)?
): () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }

}
