package com.mivolia.ads.manager.model.dto

/** Firebase event names the ad manager's tracking logs. */
enum class TrackingEventName(var value: String) {
    AD_STATUS("ad_status"),
    AD_TRACK("ad_track"),
    FLOW_START("flow_start")
}
