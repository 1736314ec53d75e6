package com.dortalor.android.sdk.listener

import ax.bx.cx.fg4
import ax.bx.cx.gb7
import ax.bx.cx.gu1
import ax.bx.cx.hu1
import ax.bx.cx.js3

/**
 * Relays each of the six lifecycle events to callback with the same owner, always after the
 * inherited implementation has run, in every override.
 */
class SDKLifecycleObserver(callback: js3) : hu1 {
    val callback: gb7 = callback

    override fun onCreate(owner: fg4) {
        super.onCreate(owner)
        callback.onCreate(owner)
    }

    override fun onDestroy(owner: fg4) {
        super.onDestroy(owner)
        callback.onDestroy(owner)
    }

    override fun onPause(owner: fg4) {
        super.onPause(owner)
        callback.onPause(owner)
    }

    override fun onResume(owner: fg4) {
        super.onResume(owner)
        callback.onResume(owner)
    }

    override fun onStart(owner: fg4) {
        super.onStart(owner)
        callback.onStart(owner)
    }

    override fun onStop(owner: fg4) {
        super.onStop(owner)
        callback.onStop(owner)
    }
}
