package com.google.ik_sdk.billing

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of the package's suspend lambdas (the Java coroutine classes, which take their
 * continuation last) in the calling coroutine and returns its result.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun Function2<*, *, *>.run(): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        (this as Function2<Any?, Continuation<Any?>, Any?>).invoke(null, cont)
    }
