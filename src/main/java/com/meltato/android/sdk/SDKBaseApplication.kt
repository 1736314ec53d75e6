/*
 * Serves as the abstract Application base that apps extend, keeping a static reference to itself
 * that getInstance and getSafeContext return, which stays null until onCreate runs. At startup it
 * seeds NetworkStateMonitor with the current network type and connection flag, stores the
 * ConnectivityManager and a NetworkChangeCallback there, then registers that callback with the
 * system. Non-main processes get their own WebView data directory. Subclasses must supply
 * configIAPData, and reward ads are reported as off.
 */
package com.meltato.android.sdk

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.webkit.WebView

import ax.bx.cx.IapConfigData

import com.meltato.android.sdk.model.dto.SDKNetworkType
import com.meltato.android.sdk.utils.IkmSdkUtils
import com.google.sdk_bmik.AdsLogger
import com.google.sdk_bmik.BaseAdsApplication
import com.google.sdk_bmik.NetworkChangeCallback
import com.google.sdk_bmik.NetworkStateMonitor

abstract class SDKBaseApplication : BaseAdsApplication() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var instance: SDKBaseApplication? = null

        @Synchronized
        fun getInstance(): SDKBaseApplication? {
            if (instance == null) return null
            return instance!!
        }

        /**
         * Returns null both before onCreate has set the instance and if reading the context
         * throws.
         */
        fun getSafeContext(): Context? {
            return try {
                val app = getInstance()?.applicationContext
                app
            } catch (e: Exception) {
                null
            }
        }
    }

    fun registerActivities(vararg activity: Class<out Activity>) {
        ActivityRegistry.register(*activity)
    }

    fun getAppContext(): Context {
        return applicationContext
    }

    override fun enableRewardAd(): Boolean {
        return false
    }

    override fun onCreate() {
        // Assigned before super.onCreate so getInstance already returns this app while the
        // parent's startup runs.
        instance = this
        super.onCreate()

        AdsLogger.log("ikm_sdk SDK version: 2.6.740-beta")

        val context = applicationContext

        // Connectivity cache setup
        NetworkStateMonitor.networkType = IkmSdkUtils.getNetworkType(context)
        // Connected means any cached type other than NotConnect.
        NetworkStateMonitor.isConnected = NetworkStateMonitor.networkType != SDKNetworkType.NotConnect

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        NetworkStateMonitor.connectivityManager = connectivityManager
        NetworkStateMonitor.networkCallback = NetworkChangeCallback(context)

        // runCatching swallows registration failures so they cannot abort application startup.
        runCatching {
            // registerDefaultNetworkCallback needs API 24 (N), so older devices register a request
            // for cellular, Wi-Fi or Ethernet with internet capability instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                val networkRequest = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build()
                NetworkStateMonitor.networkCallback?.let {
                    NetworkStateMonitor.connectivityManager?.registerNetworkCallback(networkRequest, it)
                }
            } else {
                NetworkStateMonitor.networkCallback?.let {
                    NetworkStateMonitor.connectivityManager?.registerDefaultNetworkCallback(it)
                }
            }
        }

        // Give WebView a separate data directory in every process other than the main one.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                // The main process is named after the package, so only other processes get a
                // suffix.
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
    }

    /**
     * Subclasses must provide the in-app purchase configuration.
     */
    abstract override fun configIAPData(): IapConfigData
}
