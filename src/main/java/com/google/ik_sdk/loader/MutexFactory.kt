/*
 * Returns a new, unlocked Mutex on every call; nothing is shared.
 */
package com.google.ik_sdk.loader

import kotlinx.coroutines.sync.Mutex

internal val MutexFactory: () -> Mutex = { Mutex() }
