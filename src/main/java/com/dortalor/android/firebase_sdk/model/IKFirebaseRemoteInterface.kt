/*
 * Declares the remote-config contract that IKFirebaseRemote fulfils. It covers a context-based
 * init, a suspending fetch, and a read of values keyed by string. It also has add/remove pairs for
 * two kinds of listener, direct access to the FirebaseRemoteConfig handle, and version info.
 */
package com.dortalor.android.firebase_sdk.model

import android.content.Context

import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dortalor.android.firebase_sdk.IKFirebaseRemoteConfigListener
import com.dortalor.android.firebase_sdk.IKRmConfigValue

import java.util.HashMap

interface IKFirebaseRemoteInterface {
    suspend fun fetchRemoteData(): Unit
    suspend fun getRemoteConfigData(): HashMap<String, IKRmConfigValue>
    fun addCompleteListener(callback: IKFirebaseRemoteConfigListener)
    fun addConfigUpdateListener(callback: ConfigUpdateListener)
    fun removeConfigUpdateListener(callback: ConfigUpdateListener)
    fun removeCompleteListener(callback: IKFirebaseRemoteConfigListener)
    fun initFirebase(context: Context)
    /**
     * The return type is nullable, so callers must handle the case where no handle is available.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig?
    fun fetConfigUpdated()
    fun getSdkVersionCode(): Int
    fun getSdkVersionName(): String
}
