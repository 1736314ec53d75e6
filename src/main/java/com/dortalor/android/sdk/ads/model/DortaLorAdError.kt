package com.dortalor.android.sdk.ads.model

/**
 * Plain holder of an error message and its numeric code; both fields are mutable.
 */
data class DortaLorAdError(
    /**
     * Thông báo mô tả lỗi cụ thể
     */
    var message: String,

    /**
     * Mã lỗi được quy ước
     */
    var code: Int
)
