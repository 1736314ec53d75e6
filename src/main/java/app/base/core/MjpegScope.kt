package app.base.core

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.scope.Scope

/**
 * One run of the MJPEG module: the connection, server, frame source and controller of the
 * module's Koin scope live as long as this object, until [close].
 */
class MjpegScope : KoinScopeComponent {
    override val scope: Scope by lazy { createScope(this) }

    fun close() {
        scope.close()
    }
}
