package app.media

import android.os.SystemClock
import android.view.View

/**
 * Runs the action on a click, ignoring clicks that come within half a second of the last one it
 * ran, so a double tap starts one purchase or one screen.
 */
fun View.setOnSingleClickListener(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500L) {
            last = now
            action(view)
        }
    }
}
