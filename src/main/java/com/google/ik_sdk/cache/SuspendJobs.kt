package com.google.ik_sdk.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs one of the SDK's suspend jobs written as a suspend lambda over a CoroutineScope (the
 * repository's save, delete and read jobs) to its end and returns its result.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runJob(job: Any): Any? = coroutineScope { (job as suspend CoroutineScope.() -> Any?).invoke(this) }
