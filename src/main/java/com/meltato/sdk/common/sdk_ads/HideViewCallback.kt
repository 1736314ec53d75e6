package com.meltato.sdk.common.sdk_ads

import android.view.View
import android.view.ViewGroup
import ax.bx.cx.g80
import ax.bx.cx.gk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HideViewCallback(
    private val listener: g80?,
    private val group: ViewGroup?,
    private val controller: BaseSdkController
) : g80() {
    /**
     * Only a() hides and launches gk; launch merely schedules it, so listener.a() runs before the
     * block starts.
     */
    override fun a() {
        group?.visibility = View.GONE
        // gk is a compiled suspend block; it is handed to launch as the coroutine body.
        @Suppress("UNCHECKED_CAST")
        controller.mConfigUiScope.launch(
            Dispatchers.Main,
            block = gk(group, null) as suspend CoroutineScope.() -> Unit
        )
        listener?.a()
    }

    override fun b() {
        listener?.b()
    }
}
