package app.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.media.core.AppLifecycleHandler
import com.google.ik_sdk.lifecycle.DebugLog
import com.google.ik_sdk.lifecycle.LfOnDestroyLog
import com.google.ik_sdk.lifecycle.LfOnPauseLog
import com.google.ik_sdk.lifecycle.LfOnResumeLog
import com.google.ik_sdk.lifecycle.LfOnStartLog
import com.google.ik_sdk.lifecycle.LfOnStopLog
import kotlinx.coroutines.launch

/**
 * Logs the app lifecycle for the SDK; on stop it schedules the SDK's delayed task,
 * on destroy it cancels that task and resets the SDK flags.
 */
class SdkLifecycleObserver(private val handler: AppLifecycleHandler) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        handler.lastEvent = Lifecycle.Event.ON_CREATE
    }

    override fun onStart(owner: LifecycleOwner) {
        DebugLog.logWhenEnabled("sdkLifecycle", LfOnStartLog.INSTANCE)
        handler.lastEvent = Lifecycle.Event.ON_START
        owner.lifecycleScope.launch { handler.onAppStarted() }
    }


    override fun onResume(owner: LifecycleOwner) {
        DebugLog.logWhenEnabled("sdkLifecycle", LfOnResumeLog.INSTANCE)
        handler.lastEvent = Lifecycle.Event.ON_RESUME
    }


    override fun onPause(owner: LifecycleOwner) {
        DebugLog.logWhenEnabled("sdkLifecycle", LfOnPauseLog.INSTANCE)
        handler.lastEvent = Lifecycle.Event.ON_PAUSE
    }

    override fun onStop(owner: LifecycleOwner) {
        DebugLog.logWhenEnabled("sdkLifecycle", LfOnStopLog.INSTANCE)
        handler.lastEvent = Lifecycle.Event.ON_STOP

        // Removing before posting keeps at most one pending post of the background task, so
        // repeated stops restart its delay instead of queueing extra runs.
        handler.handler.value.removeCallbacks(handler.backgroundTask)
        handler.handler.value.postDelayed(handler.backgroundTask, handler.backgroundDelayMillis)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        DebugLog.logWhenEnabled("sdkLifecycle", LfOnDestroyLog.INSTANCE)
        // Drops the post left pending by onStop, so it cannot run after destroy.
        handler.handler.value.removeCallbacks(handler.backgroundTask)
        handler.wentBackground = false
        handler.resumeAdPending = false
        handler.resumeAdPending = false
        handler.lastEvent = Lifecycle.Event.ON_DESTROY
    }
}
