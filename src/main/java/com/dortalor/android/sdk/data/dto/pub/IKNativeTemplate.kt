package com.dortalor.android.sdk.data.dto.pub

/**
 * Layout templates for native ads shown in a widget.
 */
enum class IKNativeTemplate {
    NORMAL_LAYOUT,
    BANNER_LAYOUT,
    EXIT_LAYOUT,
}
