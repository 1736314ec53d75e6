package com.seltarix.cast68.screen.tab.screen_mirror

import android.content.Context
import app.base.core.MjpegScope
import app.shared.core.ScreenMirrorController
import com.base.mjpeg.MjpegModuleService
import com.base.mjpeg.internal.MjpegStreamController
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.parameter.parametersOf

/** Keeps the one MJPEG module run the mirroring service has open, in its own Koin scope. */
@Suppress("unused")
class ScreenMirrorManager(private val context: Context) : ScreenMirrorController {
    /** The scope of the current run, null between runs. */
    var mjpegScope: MjpegScope? = null
        private set

    override fun startModule(service: MjpegModuleService, state: MutableStateFlow<*>): MjpegStreamController {
        stopModule()
        val scope = MjpegScope()
        mjpegScope = scope
        return scope.scope.get { parametersOf(service, state) }
    }

    override fun stopModule() {
        mjpegScope?.close()
        mjpegScope = null
    }
}
