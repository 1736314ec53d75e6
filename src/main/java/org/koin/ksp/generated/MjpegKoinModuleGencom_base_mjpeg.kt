/*
 * Wires MJPEG streaming into Koin: one app-wide MjpegSessionStore, served as MjpegSessionApi, plus
 * a connection, handler, frame source and controller for each MjpegScope. Scoped definitions look
 * up their dependencies by type from the scope or the root when first requested, so the order of
 * declaration does not matter.
 */
package org.koin.ksp.generated

import android.content.Context
import com.base.mjpeg.MjpegModuleService
import com.base.mjpeg.MjpegSessionStore
import com.base.mjpeg.internal.MjpegFrameSource
import com.base.mjpeg.internal.MjpegStreamController
import app.base.core.MjpegConnection
import app.base.core.MjpegKoinModule
import app.base.core.MjpegScope
import app.base.core.MjpegSessionApi
import app.base.core.MjpegStreamApi
import app.base.core.MjpegStreamHandler
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ext.getFullName

public val com_base_mjpeg_MjpegKoinModule: Module = module {
    val qualifier = StringQualifier("MjpegStreamingModule")
    // Unqualified, as the scope's MjpegStreamController and the screens look MjpegSessionApi up.
    single {
        MjpegSessionStore()
    }.bind<MjpegSessionApi>()
    // Each definition below is created once per MjpegScope instance and shared within it.
    scope<MjpegScope> {
        scoped(null) {
            MjpegConnection(
                context = get<Context>()
            )
        }
        // Bound to MjpegStreamApi so that the controller's streamApi resolves to this handler.
        scoped(null) {
            MjpegStreamHandler(
                connection = get()
            )
        }.bind<MjpegStreamApi>()
        // Both runtime parameters are matched by type from those passed at lookup; if either is
        // missing, a DefinitionParameterException names its type.
        scoped(null) {
            MjpegStreamController(
                moduleService = it.getOrNull<MjpegModuleService>() ?: throw DefinitionParameterException("No value found for type '${MjpegModuleService::class.getFullName()}'"),
                state = it.getOrNull<MutableStateFlow<*>>() ?: throw DefinitionParameterException("No value found for type '${MutableStateFlow::class.getFullName()}'"),
                sessionRepository = get(),
                frameSource = get(),
                streamApi = get()
            )
        }.bind<MjpegStreamController>()
        scoped(null) {
            MjpegFrameSource(
                context = get<Context>()
            )
        }
    }
}

/**
 * Lets callers load these definitions through MjpegKoinModule.module.
 */
public val MjpegKoinModule.module: Module
    get() = com_base_mjpeg_MjpegKoinModule
