package com.base.mjpeg.internal

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.base.core.MjpegNetInterface
import app.base.core.MjpegSessionApi
import app.base.core.MjpegStreamApi
import app.media.AppError
import com.base.mjpeg.MjpegModuleService
import com.seltarix.cast68.screen.tab.screen_mirror.mirror_web.service.MirrorWebState
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Runs the MJPEG module: serves the stream while the module is up, asks for the capture
 * permission on a start, captures the screen once it is granted, and publishes each change as a
 * [MirrorWebState.ServiceState] in [state]. Called on the main thread.
 */
class MjpegStreamController(
    private val moduleService: MjpegModuleService,
    state: MutableStateFlow<*>,
    private val sessionRepository: MjpegSessionApi,
    private val frameSource: MjpegFrameSource,
    private val streamApi: MjpegStreamApi
) {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableStateFlow<MirrorWebState>
    private val mainHandler = Handler(Looper.getMainLooper())
    private var netInterfaces: List<MjpegNetInterface> = emptyList()
    private var waitingForCastPermission = false
    private var appError: AppError? = null

    /** Starts serving at the phone's addresses; the stream shows frames once capture runs. */
    fun start() {
        val port = runBlocking { sessionRepository.serverPortFlow().first() }
        try {
            netInterfaces = streamApi.start(port, sessionRepository.serverAddress)
            appError = if (netInterfaces.isEmpty()) AppError("No network address to serve the stream at") else null
        } catch (e: IOException) {
            netInterfaces = emptyList()
            appError = AppError("Can't serve the stream on port $port", e)
        }
        publish()
    }

    /** A start asks the screen for the capture permission, unless capture already runs. */
    fun startStream() {
        if (frameSource.isCapturing) return
        waitingForCastPermission = true
        publish()
    }

    /** The capture permission was granted: goes foreground and captures into the stream. */
    fun startCapture(projectionData: Intent) {
        waitingForCastPermission = false
        moduleService.startProjectionForeground()
        val started = frameSource.start(
            projectionData,
            sessionRepository.jpegQuality,
            onStopped = { mainHandler.post { stopStream() } },
            onFrame = { streamApi.sendFrame(it) }
        )
        if (!started) {
            moduleService.stopProjectionForeground()
            appError = AppError("The system gave no screen capture")
        }
        publish()
    }

    fun onCastPermissionDenied() {
        waitingForCastPermission = false
        publish()
    }

    fun stopStream() {
        waitingForCastPermission = false
        if (frameSource.isCapturing) {
            frameSource.stop()
            moduleService.stopProjectionForeground()
        }
        publish()
    }

    fun destroy() {
        stopStream()
        streamApi.stop()
    }

    private fun publish() {
        state.value = MirrorWebState.ServiceState(
            frameSource.isCapturing, false, waitingForCastPermission, netInterfaces, appError
        )
    }
}
