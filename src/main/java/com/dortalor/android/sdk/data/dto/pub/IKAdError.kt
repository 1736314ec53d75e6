package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.gms.ads.AdError

/**
 * An ad load or show failure: a code and a message, from the SDK's own codes or a network's error.
 */
open class IKAdError(val code: Int, val message: String) {

    constructor(error: IKSdkErrorCode) : this(error.code, error.message)

    constructor(error: AdError) : this(error.code, error.message)

    override fun toString(): String = "IKAdError(code=$code, message=$message)"
}
