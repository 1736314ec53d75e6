package com.dortalor.android.sdk.data.dto.pub

/**
 * Connection type reported with ad events.
 */
enum class SDKNetworkType(val value: String) {
    TypeWifi("wifi"),
    TypeMobile("mobile"),
    TypeOther("other"),
    NotConnect("not_connect");

    fun getNetworkType(): String = value
}
