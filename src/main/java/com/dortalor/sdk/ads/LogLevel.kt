package com.dortalor.sdk.ads

/** How much the house-ad client logs. */
enum class LogLevel {
    DEBUG,
    NONE,
}
