/*
 * Acts as a failure callback: hides the container on the calling thread, queues the shimmer hide
 * on Main, then calls the optional callbackFail without waiting for that hide.
 */
package com.mivolia.ads.manager

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadNativeFailAction(
    private val viewGroup: ViewGroup?,
    private val callbackFail: (() -> Unit)?
): () -> Unit {
    override fun invoke() {
        viewGroup?.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            ShimmerHideRoutine(viewGroup).run()
        }
        callbackFail?.invoke()
    }

}
