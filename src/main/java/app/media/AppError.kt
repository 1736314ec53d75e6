package app.media

/** A fault of the mirroring service that the screen reports to the user. */
class AppError(message: String, cause: Throwable? = null) : Exception(message, cause)
