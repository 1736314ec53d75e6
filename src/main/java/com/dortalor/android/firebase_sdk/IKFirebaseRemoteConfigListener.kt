package com.dortalor.android.firebase_sdk

/**
 * Told when a remote config fetch ends: whether it succeeded.
 */
interface IKFirebaseRemoteConfigListener {
    fun onComplete(isSuccess: Boolean)
}
