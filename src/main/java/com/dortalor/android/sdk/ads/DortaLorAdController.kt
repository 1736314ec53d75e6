/*
 * Sets up the ad SDK: it loads a native library, initializes settings storage, and builds a media
 * cache in the app cache directory. The cache is capped at 90 MiB and evicts the least recently
 * used entries first. A data source that reads through this cache is then created, and two
 * background jobs are started. The cache and data source are stored in AdsGlobals, so code reading
 * them depends on initialize having run first.
 */
package com.dortalor.android.sdk.ads

import android.app.Application

import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.SimpleCache

import androidx.media3.database.StandaloneDatabaseProvider as MediaDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor as MediaCacheEvictor

import com.dortalor.sdk.ads.AdsGlobals
import com.dortalor.sdk.ads.BaseUrlRequest
import com.dortalor.sdk.ads.SettingsHolder
import com.dortalor.sdk.ads.storedValueCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DortaLorAdController {

    fun initialize(application: Application) {

        // load native library
        runCatching {
            // runCatching swallows any load failure, so initialization continues without the
            // library.
            System.loadLibrary("ikanativelib")
        }

        // init data store
        SettingsHolder.init(application)

        // init cache for media resource
        AdsGlobals.simpleCache = SimpleCache(
            application.cacheDir,
            MediaCacheEvictor(90L * 1024 * 1024),
            MediaDatabaseProvider(application),
        )

        // data source reading through the media cache
        AdsGlobals.cacheHelper = CacheDataSource.Factory().setCache(AdsGlobals.simpleCache).setUpstreamDataSourceFactory(DefaultDataSource.Factory(application)).createDataSource()

        // try to get stored values
        CoroutineScope(Dispatchers.Default).launch {
            // This runs on a new scope of its own, apart from AdsGlobals.scope, so its order
            // relative to the request below is not fixed.
            storedValueCoroutine()
        }

        // try to request base url
        AdsGlobals.scope.launch {
            BaseUrlRequest(skipRemote = false)
        }
    }
}
