package app.media.core

import app.media.AnalyticsEvents

/** Reports that the system's cast settings were opened for mirroring. */
object CastSettingsTracker {
    fun trackOpened() {
        AnalyticsEvents.trackScreenMirror("action", "open_settings", "smart_tv")
    }
}
