/*
 * Function object that hides the group, then returns callback a's result, or null when there is no
 * callback.
 */
package com.meltato.sdk.common.sdk_ads

import android.view.View
import android.view.ViewGroup
import ax.bx.cx.g80

internal class HideViewAction(
    private val group: ViewGroup?,
    private val callback: g80?,
) : () -> Unit? {
    override fun invoke(): Unit? {
        group?.visibility = View.GONE
        return callback?.a()
    }
}
