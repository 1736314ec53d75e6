package com.dortalor.android.datasourceadapter.model

/**
 * The SDK's first-ad settings: which ad format opens the app, the default network, revenue
 * tracking, and the time limits of the first ad's load and show.
 */
data class IKDataSourceFirstConfigDto(
    val metaFlowAdsType: String,
    val defaultAdNetworkType: String,
    val trackingAdRevenueAdType: String,
    val trackingAdRevenueEnable: Boolean,
    val defaultTimeOutStart: Long,
    val minTimeOutExtend: Long,
    val minTimeReload: Long,
    val timeOutSoon: Long,
    val timeOutWaitLoading: Long,
    val enableFirstAd: Boolean,
    val enableTrackingPaidAd: Boolean,
)
