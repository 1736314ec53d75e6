package com.dortalor.sdk.ads

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteBaseUrlResponse
import kotlinx.coroutines.flow.first

/**
 * Resolves the base URL used by [AdsApi].
 *
 * Unless [skipRemote] is set, a saved base URL is applied when present and nothing else is done.
 * Otherwise the base URL is fetched from the network; a non-blank result is saved and applied.
 * Errors are logged and never rethrown.
 */
suspend fun BaseUrlRequest(skipRemote: Boolean) {
    if (!skipRemote) {
        kotlin.runCatching {
            val remoteBaseUrl = DataStoreHelperKt.observeString().first() as String?
            if (remoteBaseUrl != null) {
                AdsApi.setBaseUrl(remoteBaseUrl)
                AdsApi.rebuildApiService()
                // This return leaves BaseUrlRequest itself, because runCatching is inline, so the
                // network fetch is skipped.
                return
            }
        }
        // errors are ignored; the base URL is then fetched from the network
    }

    kotlin.runCatching {
        val response = AdsApi.getApiServiceLazy().fetchBaseUrl()
        when (val state = response.bodyOrError()) {
            is State.Error -> {
                DebugLogger.logMessage(
                    "requestBaseUrl State.Error ${
                        state.code} ${state.message}"
                )
            }

            is State.Success -> {
                // A null body gives null here; a body of another type throws, and runCatching
                // catches and logs it.
                val dto = state.data as RemoteBaseUrlResponse?
                val newData = dto?.data
                // A null or blank result leaves the current base URL in place and saves nothing.
                if (!newData.isNullOrBlank()) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { DataStoreHelperKt.putString(newData, it) }
                    AdsApi.setBaseUrl(newData)
                    AdsApi.rebuildApiService()
                }
                DebugLogger.logMessage("requestBaseUrl State.Success: ${dto?.data}")
            }
        }
    }.onFailure { throwable ->
        DebugLogger.logMessage("requestBaseUrl State.Error ${throwable.message}")
    }
}
