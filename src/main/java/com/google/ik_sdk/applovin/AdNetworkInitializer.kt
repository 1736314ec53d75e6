/*
 * Runs ConfigFetchTask on the Default dispatcher and waits for it, then goes through
 * AppLovinHelper.configs and starts the SDK that each entry names: "aps" registers with Amazon and
 * sets MAX as its network, and "bigo" initializes Bigo with the trimmed key as app ID. Other names
 * are ignored, and each case has its own runCatching, so one SDK failing does not stop later
 * entries.
 */
package com.google.ik_sdk.applovin

import android.content.Context

import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sg.bigo.ads.BigoAdSdk
import sg.bigo.ads.api.AdConfig

class AdNetworkInitializer(private val context: Context) {
    suspend fun run(scope: CoroutineScope) {
        withContext(Dispatchers.Default) { ConfigFetchTask().invoke(this) }

        val ctx = context
        runCatching {
            AppLovinHelper.configs?.forEach { cfg ->
                when (cfg.name) {
                    "aps" -> runCatching {
                        // A null key skips registration, but the network info below is still set.
                        cfg.appKey?.let { AdRegistration.getInstance(it, ctx) }
                        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))
                    }
                    "bigo" -> runCatching {
                        val adConfig = AdConfig.Builder()
                            .apply { cfg.appKey?.let { setAppId(it.trim()) } }
                            .build()

                        BigoAdSdk.initialize(ctx, adConfig, ::onBigoInitialized)
                    }
                }
            }
        }
    }

    companion object {
        fun onBigoInitialized() = Unit
    }
}
