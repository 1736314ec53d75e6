package app.shared.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app's singleton coroutine scope runs on, bound once in the Hilt graph.
 */
interface AppCoroutineDispatchers {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}
