/*
 * Wraps NclPremiumCheckerCoroutine.fetch in an internal suspend function that passes its untyped
 * result straight through.
 */
package com.google.ik_sdk.lifecycle

internal suspend fun nclFetch(): Any? = NclPremiumCheckerCoroutine.fetch()
