package com.dortalor.sdk.ads

import retrofit2.Response

/**
 * The outcome of one call to the house-ad server: its body, or the HTTP error.
 */
sealed class State {
    class Success(val data: Any?) : State()

    class Error(val code: Int, val message: String?) : State()
}

/** The response's body when the call succeeded, else its HTTP code and message. */
fun <T> Response<T>.bodyOrError(): State =
    if (isSuccessful) State.Success(body()) else State.Error(code(), message())
