/*
 * Forwards all six lifecycle events it receives to one wrapped observer, passing the same owner,
 * so registering this class acts like registering the callback itself.
 */
package com.dortalor.android.sdk.listener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SDKLifecycleObserver(callback: DefaultLifecycleObserver) : DefaultLifecycleObserver {
    /**
     * Fixed at construction, so every event goes to this one observer.
     */
    val callback: DefaultLifecycleObserver = callback

    override fun onCreate(owner: LifecycleOwner) {
        // The interface's default methods are empty, so each super call does nothing and only the
        // callback does work.
        super.onCreate(owner)
        callback.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        callback.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        callback.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        callback.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        callback.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        callback.onStop(owner)
    }
}
