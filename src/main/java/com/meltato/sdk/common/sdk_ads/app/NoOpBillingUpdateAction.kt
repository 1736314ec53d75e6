/*
 * A do-nothing action handed to BillingHelper for billing updates.
 */
package com.meltato.sdk.common.sdk_ads.app

internal object NoOpBillingUpdateAction : () -> Unit {
    override fun invoke() = Unit
}
