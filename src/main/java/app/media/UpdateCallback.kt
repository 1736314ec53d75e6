package app.media

/**
 * Told whether the remote config requires a newer version of the app.
 */
fun interface UpdateCallback {
    fun onResult(required: Boolean)
}
