package com.mivolia.ads.manager.model.dto

/** The layout a native ad is shown in. */
enum class AdsLayoutType {
    NORMAL_LAYOUT,
    EXIT_LAYOUT,
    ROUND_ALL_LAYOUT
}
