/*
 * After a 1.6 second delay, start reads the page's outerHTML from the WebView, and detectAdFrame
 * reports whether the first iframe's aria-label contains "Advertisement", ignoring case.
 */
package com.dortalor.sdk.ads

import android.webkit.WebView
import kotlinx.coroutines.delay
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

class AdFrameDetector {
    companion object {
        private val unicodeRegex = "\\\\u([0-9a-fA-F]{4})".toRegex()
        private fun detectAdFrame(callback: (Boolean) -> Unit, html: String) {
            val doc: Document = Jsoup.parse(html.replace(unicodeRegex) { HexUnicodeDecoder.INSTANCE.invoke(it) as CharSequence })

			val ariaLabel = doc.select("iframe").first()?.attr("aria-label")

            DebugLogger.logMessage(" ariaLabel: $ariaLabel")
            val isDetected = ariaLabel?.contains("Advertisement", ignoreCase = true)
            // A page with no iframe, or an iframe without aria-label, gives null, which is
            // reported as false.
            callback(isDetected ?: false )
        }


		suspend fun start(webView : WebView ,callback: (Boolean) -> Unit){
			delay(1600)
			webView.evaluateJavascript("document.documentElement.outerHTML.toString()"){ html ->
				detectAdFrame(callback,html)
			}
		}
    }

}
