package com.base.mjpeg

/**
 * The Android service that hosts the MJPEG module. Screen capture needs it in the foreground
 * (type mediaProjection) before the projection is taken, and back out of it when capture ends.
 */
interface MjpegModuleService {
    fun startProjectionForeground()

    fun stopProjectionForeground()
}
