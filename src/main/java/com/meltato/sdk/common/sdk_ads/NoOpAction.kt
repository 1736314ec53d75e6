package com.meltato.sdk.common.sdk_ads

/**
 * Function object whose invoke does nothing and returns Unit.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
