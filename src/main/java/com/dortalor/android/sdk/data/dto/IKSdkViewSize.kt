package com.dortalor.android.sdk.data.dto

/**
 * Size in pixels of the view an ad is shown in.
 */
data class IKSdkViewSize(val width: Int, val height: Int)
