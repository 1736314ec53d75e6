/*
 * Open holder for a replaceable no-argument callback that subclasses can extend.
 */
package com.meltato.android.sdk.model.dto

open class CommonAdsAction(
    var action: () -> Unit
)
