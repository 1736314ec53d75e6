/*
 * A do-nothing action handed to BillingHelper for billing initialisation.
 */
package com.meltato.sdk.common.sdk_ads.app

internal object NoOpBillingInitAction : () -> Unit {
    override fun invoke() = Unit
}
