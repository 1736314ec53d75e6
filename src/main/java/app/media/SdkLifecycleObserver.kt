package app.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.ik_sdk.lifecycle.a
import com.google.ik_sdk.lifecycle.d1
import com.google.ik_sdk.lifecycle.f1
import com.google.ik_sdk.lifecycle.r0
import com.google.ik_sdk.lifecycle.s0
import com.google.ik_sdk.lifecycle.t0
import com.google.ik_sdk.lifecycle.u0
import com.google.ik_sdk.lifecycle.v0
import com.google.ik_sdk.lifecycle.w0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Logs the app lifecycle for the SDK; on stop it schedules the SDK's delayed task,
 * on destroy it cancels that task and resets the SDK flags.
 */
class SdkLifecycleObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        d1.a_27
    }

    override fun onStart(owner: LifecycleOwner) {
        a.a("sdkLifecycle", u0.a)
        d1.a_27
        owner.lifecycleScope.launch(block = v0(null) as suspend CoroutineScope.() -> Unit)
    }


    override fun onResume(owner: LifecycleOwner) {
        a.a("sdkLifecycle", t0.a)
        d1.a_27
    }


    override fun onPause(owner: LifecycleOwner) {
        a.a("sdkLifecycle", s0.a)
        d1.a_27
    }

    override fun onStop(owner: LifecycleOwner) {
        a.a("sdkLifecycle", w0.a)
        d1.a_27

        // Removing before posting keeps at most one pending post of f1.c, so repeated stops
        // restart the f1.d delay instead of queueing extra runs. Nothing is posted while
        // f1.b.value is null.
        f1.b.value?.removeCallbacks(f1.c)
        f1.b.value?.postDelayed(f1.c, f1.d)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        a.a("sdkLifecycle", r0.a)
        // Drops the post left pending by onStop, so it cannot run after destroy.
        f1.b.value?.removeCallbacks(f1.c)
        f1.e = false
        f1.f = false
        f1.f = false
        d1.a_27
    }
}
