package com.dortalor.android.sdk.data.dto.pub

/**
 * The kinds of Play product, with Play Billing's names for them.
 */
enum class IKProductType(val value: String) {
    INAPP("inapp"),
    SUBS("subs"),
}
