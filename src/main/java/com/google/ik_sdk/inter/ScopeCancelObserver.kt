/*
 * Tears down an ad session when its lifecycle owner is destroyed: it detaches itself, cancels the
 * session's coroutine scope, then destroys the session.
 */
package com.google.ik_sdk.inter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.media.AdSession
import kotlinx.coroutines.cancel

internal class ScopeCancelObserver(
    private val scopeHolder: AdSession,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // runCatching keeps an exception here from skipping the scope cancel and destroy().
        runCatching { lifecycle.removeObserver(this) }
        runCatching { scopeHolder.scope?.cancel() }
        scopeHolder.destroy()
    }
}
