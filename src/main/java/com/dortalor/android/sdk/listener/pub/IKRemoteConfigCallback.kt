/*
 * Callback for a remote config fetch: a keyed value map on success, otherwise a bare failure
 * signal.
 */
package com.dortalor.android.sdk.listener.pub

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue

import java.util.HashMap

interface IKRemoteConfigCallback {
    fun onSuccess(data: HashMap<String, IKRemoteConfigValue>)
    fun onFail()
}
