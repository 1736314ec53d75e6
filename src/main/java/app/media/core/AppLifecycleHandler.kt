package app.media.core

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import com.google.ik_sdk.lifecycle.SdkInitializer

/**
 * The SDK's view of the app's process lifecycle: the last event, whether the app stayed in the
 * background long enough for a resume ad, and the app-open ad shown when it comes back.
 */
class AppLifecycleHandler {
    @Volatile
    var lastEvent: Lifecycle.Event? = null

    /** True once the app was in the background for backgroundDelayMillis; cleared on start. */
    @Volatile
    var wentBackground = false

    /** Set while the app-open ad of a return to the app is still to be shown. */
    @Volatile
    var resumeAdPending = false

    val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    val backgroundTask = Runnable { wentBackground = true }

    val backgroundDelayMillis = 200L

    /** The app came to the front: shows the app-open ad, if it may show one. */
    suspend fun onAppStarted() {
        resumeAdPending = wentBackground
        wentBackground = false
        SdkInitializer.showAppOpenAd()
        resumeAdPending = false
    }
}
