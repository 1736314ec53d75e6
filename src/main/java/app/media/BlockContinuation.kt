// Needed to call the internal three-argument startCoroutineUninterceptedOrReturn.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a self-calling suspending block on a flat stack. Each callRecursive suspends back to
 * runLoop, which restarts the block with the new argument and with the caller as completion.
 */
class BlockContinuation(var block: suspend RecursiveScope.(Any?) -> Any?, var argument: Any?) : RecursiveScope(), Continuation<Any?> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Holds the next continuation to feed; starting as this makes the outermost block finish into
     * resumeWith.
     */
    var completion: Continuation<Any?>? = this
    var state: Result<Any?> = undefinedResult

    override suspend fun callRecursive(value: Any?): Any? = suspendCoroutineUninterceptedOrReturn { cont ->
        completion = cont
        argument = value
        COROUTINE_SUSPENDED
    }

    /**
     * Runs the block and resumes pending continuations until none is left,
     * then returns the final result.
     */
    fun runLoop(): Any? {
        while(true) {
            val sc = state
            val c = completion ?: run {
                return sc.getOrThrow()
            }
            if(undefinedResult == sc) {
                val r = try {
                    // Example: when block(5) calls callRecursive(4), it suspends here, and the
                    // next pass starts block(4) with the block(5) frame as its completion.
                    block.startCoroutineUninterceptedOrReturn(this, argument, c)
                } catch(x: Throwable) {
                    c.resumeWith(Result.failure(x))
                    continue
                }
                // A direct return resumes the calling frame on this same stack.
                if(r !== COROUTINE_SUSPENDED) {
                    c.resumeWith(Result.success(r))
                }
                continue
            }

            state = undefinedResult
            c.resumeWith(sc)
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        // A null completion makes runLoop return the stored result or rethrow its failure.
        completion = null
        state = result
    }

}
