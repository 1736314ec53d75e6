/*
 * Suspends for a per-network load timeout: the custom detail's value for the two named networks,
 * and 3000 ms for any other name.
 */
package com.google.ik_sdk.nativead2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import kotlinx.coroutines.delay

suspend fun loadTimeout(networkName: String, detailDto: IKSdkCustomNCLDetailDto?) {
    // A null detail or timeout yields 0 here, which the floor below raises to 3000 ms, while a
    // detail value of 5000 waits 5000 ms.
    val timeOutLoad = when (networkName) {
        "ik_native_ct_op" -> detailDto?.timeOutLoad ?: 0L
        "ik_native_ct_it" -> detailDto?.timeOutLoad ?: 0L
        else -> 3000L
    }
    // Never wait less than 3 seconds
    delay(if (timeOutLoad >= 3000L) timeOutLoad else 3000L)
}
