/*
 * Starts the app-open flow on a Default-dispatcher coroutine at most once per flag, since
 * compareAndSet lets only the first caller through, even across threads.
 */
package com.google.ik_sdk.async

import android.app.Activity
import app.media.IkSdkController
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun launchOnce(launched: AtomicBoolean, activity: Activity, dispatcher: AdEventDispatcher) {
    if (!launched.compareAndSet(false, true)) return
    IkSdkController.scope.launch(Dispatchers.Default) {
        startAppOpen(false, activity, dispatcher)
    }
}
