package com.meltato.sdk.common.sdk_ads

/**
 * Function object that ignores each call and just returns Unit.
 */
internal object NoOpAction2 : () -> Unit {
    override fun invoke() = Unit
}
