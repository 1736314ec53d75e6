/*
 * Requests a bid for one ad unit. The request object is encrypted into a string, posted with
 * postBid, and the HTTP outcome is folded into a State. Every outcome, including encryption
 * failure and thrown exceptions, is handed to a task passed to launchOnMain with the given scope.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder
import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteDortaLorAd
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import kotlinx.coroutines.CoroutineScope

suspend fun requestAdCoroutine(scope: CoroutineScope,adUnit : String, callback : DortaLorAdLoadCallback){
	val remoteAds = RemoteDortaLorAd().apply {
		adunit = adUnit
	}
	DebugLogger.logMessage("remoteAds : $remoteAds")
	runCatching {
		val url = DortaLorAdHolder.encryptObject(remoteAds, RemoteDortaLorAd::class.java)
        // When encryption yields null, the callback gets the encrypt error and no request is sent.
        if(url == null){
            launchOnMain(scope, EncryptErrorReporter(callback))
            // runCatching is inline, so this return leaves requestAdCoroutine itself, not just the
            // lambda.
            return
        }
		val result = AdsApi.apiService.postBid(url)
        val state = try {
			// A non-2xx response keeps its HTTP message and code, and a 2xx response with a null
			// body is also an error.
			if (result.isSuccessful) {
				val b = result.body()
				if (b != null) {
					State.Success(b)
				} else {
					State.Error("Empty body")
				}
			} else {
				State.Error(result.message(), result.code())
			}
		} catch (e: Exception) {
			State.Error(e.message)
		}
		when (state) {
            is State.Success<String> -> {
				// The state var will be smart cast to State.Success<String> within the present scope
				val postBidState = state.value

				DebugLogger.logMessage("requestAds State.Success: $postBidState")

                launchOnMain(scope, AdResponseDecryptTask(state,callback))

			}

			is State.Error -> {
				// The state var will be smart cast to State.Error within the present scope
				val statusCode = state.code
				val err = state.tag

				DebugLogger.logMessage("requestAds State.Error $statusCode $err")


                launchOnMain(scope, AdLoadErrorReporter(state,callback))

			}
		}
	}.onFailure {
		// This catches exceptions from encryption or from postBid itself, since only the response
		// handling has its own try.
		launchOnMain(scope,ExceptionErrorReporter(callback,it))
	}

}
