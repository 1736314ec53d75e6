package com.dortalor.android.sdk.data.dto.pub

/**
 * Ad formats; value is the name the remote config uses.
 */
enum class IKAdFormat(val value: String) {
    BANNER("banner"),
    BANNER_INLINE("banner_inline"),
    BANNER_COLLAPSE("banner_collapse"),
    MREC("mrec"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    INTER("inter"),
    OPEN("open"),
    REWARD("reward"),
}
