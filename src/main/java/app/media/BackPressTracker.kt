package app.media

/**
 * When the user last pressed back on a screen that closes through its exit ad (0 when cleared).
 */
object BackPressTracker {
    @JvmStatic
    var lastBackTime = 0L
        private set

    @JvmStatic
    fun setOnBackTime(pressed: Boolean) {
        lastBackTime = if (pressed) System.currentTimeMillis() else 0L
    }
}
