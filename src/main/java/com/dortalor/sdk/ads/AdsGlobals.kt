/*
 * Holds process-wide ad state: an IO-dispatched coroutine scope and video cache objects that must
 * be assigned before first use. It also offers helpers for main-thread launches, fire-and-forget
 * URL fetches and video precaching.
 */
package com.dortalor.sdk.ads

import com.google.ik_sdk.cache.runJob
import android.net.Uri
import androidx.media3.datasource.DataSpec as e91
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

object AdsGlobals {

    val scope = CoroutineScope(Dispatchers.IO)

    /** Video cache */
    lateinit var simpleCache: androidx.media3.datasource.cache.SimpleCache

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cacheHelper: androidx.media3.datasource.cache.CacheDataSource

    fun launchOnMain(scope: CoroutineScope, function: () -> Unit) {
        scope.launch(Dispatchers.Main) {
            function.invoke()
        }
    }

    fun fetchUrl(url: String) {
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .build()

        // Blocks the calling thread; the response is closed unread.
        client.newCall(request).execute().close()
    }

    fun fetchUrlAsync(url: String) {
        runCatching {
            // Each call starts a new thread; any exception from starting or fetching is swallowed.
            Thread { runCatching { fetchUrl(url) } }.start()
        }
    }

    fun preloadVideo(videoUrl: String) {
        // Blank URLs are skipped before parsing.
        if (videoUrl.isBlank()) return
        val dataSpec = e91(Uri.parse(videoUrl))
        scope.launch(Dispatchers.IO) {
            runJob(VideoPrecacheJob(dataSpec, null))
        }
    }

}
