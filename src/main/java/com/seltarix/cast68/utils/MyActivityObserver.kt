/*
 * Runs the supplied callback each time the observed lifecycle owner reaches the started state.
 */
package com.seltarix.cast68.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class MyActivityObserver(private val onStart: () -> Unit) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onStart()
    }
}
