/*
 * Binds the main dispatcher to Android's main thread and io to Dispatchers.IO, constructed with no
 * arguments.
 */
package app.shared.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class DefaultAppCoroutineDispatchers @Inject constructor() : AppCoroutineDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
}
