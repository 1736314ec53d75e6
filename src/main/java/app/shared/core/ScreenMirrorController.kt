package app.shared.core

import com.base.mjpeg.MjpegModuleService
import com.base.mjpeg.internal.MjpegStreamController
import kotlinx.coroutines.flow.MutableStateFlow

/** Starts and ends the MJPEG module for the service that hosts it. */
interface ScreenMirrorController {
    /** Opens a new module run for [service]; its controller publishes into [state]. */
    fun startModule(service: MjpegModuleService, state: MutableStateFlow<*>): MjpegStreamController

    /** Ends the current run and drops its objects. */
    fun stopModule()
}
