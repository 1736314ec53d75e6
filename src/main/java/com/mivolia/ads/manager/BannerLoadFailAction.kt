/*
 * A reusable fail action that hides the optional container, then runs the optional callback and
 * returns its result, or null.
 */
package com.mivolia.ads.manager

import android.view.View
import android.view.ViewGroup

internal class BannerLoadFailAction(
    private val viewGroup: ViewGroup?,
    private val callbackFail: (() -> Unit)?
) : () -> Unit? {
    override fun invoke(): Unit? {
        viewGroup?.visibility = View.GONE
        return callbackFail?.invoke()
    }

}
