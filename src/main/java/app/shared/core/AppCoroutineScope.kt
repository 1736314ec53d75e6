package app.shared.core

import kotlinx.coroutines.CoroutineScope

/**
 * The application-wide coroutine scope injected into MyApplication.
 */
interface AppCoroutineScope : CoroutineScope
