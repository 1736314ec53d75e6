/*
 * Implements the remote-config interface as a thin wrapper that sends every call straight to one
 * RemoteConfigManager owned by the instance. Listeners, fetched values and the
 * FirebaseRemoteConfig handle therefore all live in that manager. initFirebase passes the manager
 * the context, and the fetch, read and listener calls all act on that same manager.
 */
package com.dortalor.android.firebase_sdk

import android.content.Context

import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.android.firebase_sdk.model.IKFirebaseRemoteInterface
import com.dortalor.sdk.firebase_common.core.RemoteConfigManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IKFirebaseRemote : IKFirebaseRemoteInterface {
    private val remoteConfigManager = RemoteConfigManager()
    /**
     * Moves the fetch onto Dispatchers.Default, so the suspending caller's thread is not held
     * while fetchRemoteDataBlock runs. The call returns only after that block returns.
     */
    override suspend fun fetchRemoteData(): Unit = withContext(Dispatchers.Default) {
        remoteConfigManager.fetchRemoteDataBlock()
    }

    override suspend fun getRemoteConfigData(): HashMap<String, IKRmConfigValue> {
        return remoteConfigManager.getRemoteConfigData()
    }

    override fun addCompleteListener(callback: IKFirebaseRemoteConfigListener) {
        remoteConfigManager.addCompleteListener(callback)
    }

    override fun removeCompleteListener(callback: IKFirebaseRemoteConfigListener) {
        remoteConfigManager.removeCompleteListener(callback)
    }

    override fun initFirebase(context: Context) {
        remoteConfigManager.initialize(context)
    }

    /**
     * Hard-coded here and not read from the manager, so the name and code change only by editing
     * these two methods.
     */
    override fun getSdkVersionName(): String {
        return "firebase-common-1.1.0"
    }

    override fun getSdkVersionCode(): Int {
        return 1010000
    }

    override fun addConfigUpdateListener(callback: ConfigUpdateListener) {
        remoteConfigManager.addConfigUpdateListener(callback)
    }

    override fun removeConfigUpdateListener(callback: ConfigUpdateListener) {
        remoteConfigManager.removeConfigUpdateListener(callback)
    }

    override fun getRemoteConfig(): FirebaseRemoteConfig? {
        return remoteConfigManager.getRemoteConfig()
    }

    override fun fetConfigUpdated() {
        return remoteConfigManager.fetConfigUpdated()
    }
}
