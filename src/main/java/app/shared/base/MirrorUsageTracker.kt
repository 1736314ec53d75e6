package app.shared.base

import com.seltarix.cast68.utils.pref.SharedPrefsUtil

/** Remembers that the user has mirrored the screen at least once. */
object MirrorUsageTracker {
    fun onMirrorStarted() {
        SharedPrefsUtil.getInstance().setTrackAdjustScreenMirror(true)
    }
}
