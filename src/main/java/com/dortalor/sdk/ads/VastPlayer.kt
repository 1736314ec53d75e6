/*
 * Loads a VAST ad from XML text and reports the result to an optional listener. loadVideoWithData
 * checks connectivity, then runs VastLoadBlock off the main thread with a fresh parser and holder.
 * A parsed ad leads to ShowWrappedAdContinuation, and every error code goes through sendError.
 * Listener work is launched on the main dispatcher.
 */
package com.dortalor.sdk.ads

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VastPlayer(
	private val context: Context,
    private val listener: VastListener?
) {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun loadVideoWithData(xmlData: String) {
        DebugLogger.logMessage("VASTPlayer loadVideoWithData\n${xmlData}")

        if (!NetworkUtils.isConnected(context)) {
            sendError(AdRequestHelper.ERROR_NO_NETWORK)
            return
        }

        scope.launch(Dispatchers.IO) {
            val parser = VastParser(context)
            val source = VastHolder(parser)

            val error = withContext(Dispatchers.Default) { VastLoadBlock(source, this@VastPlayer, xmlData) }
            // ERROR_NONE with a null source still counts as ERROR_POST_VALIDATION. With no
            // listener, a ready ad is only logged.
            if(error == AdRequestHelper.ERROR_NONE) {
                source.source?.let { ad ->
					DebugLogger.logMessage("VASTPlayer  sendReady")
					listener?.let {
						scope.launch(Dispatchers.Main) { ShowWrappedAdContinuation(this@VastPlayer, ad) }
					}
                } ?: run{
					sendError(AdRequestHelper.ERROR_POST_VALIDATION)
				}
            } else {
                sendError(error)
            }
        }
    }

    fun sendError(error: AdRequestHelper) {
        DebugLogger.logMessage("VASTPlayer  sendError")
		// Without a listener, errors are only logged.
		listener?.let {
			scope.launch(Dispatchers.Main) { ShowFullScreenAdContinuation(this@VastPlayer, error) }
		}
    }

}
