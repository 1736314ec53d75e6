/*
 * Shared no-argument callback whose invoke does nothing when called.
 */
package com.mivolia.ads.manager

internal object AdsExitActionLambda : () -> Unit {
    override fun invoke() {

    }
}
