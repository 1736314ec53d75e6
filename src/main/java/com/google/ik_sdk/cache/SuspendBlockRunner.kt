/*
 * Wraps a suspending block; each run call invokes it once.
 */
package com.google.ik_sdk.cache

class SuspendBlockRunner<T>(private val block: suspend () -> T?) {
    suspend fun run() = block()
}
