package com.mivolia.ads.manager.model.dto

/** Where a full-screen ad is shown; value is the screen name its config row holds. */
enum class ScreenAds(var value: String) {
    IN_APP_CUSTOM("in_app_custom"),
    IN_APP("in_app"),
    START("start")
}
