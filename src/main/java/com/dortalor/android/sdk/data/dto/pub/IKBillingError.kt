package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * A billing failure handed to the app: the SDK's billing error code and its message.
 */
open class IKBillingError(val code: Int, val message: String) {

    constructor(error: IKSdkBillingErrorCode) : this(error.code, error.message)

    override fun toString(): String = "IKBillingError(code=$code, message=$message)"
}
