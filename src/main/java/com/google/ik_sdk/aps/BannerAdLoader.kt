/*
 * Loads an APS banner for an AdMob mediation custom event. It reads a slot ID and APS server
 * parameters from the mediation configuration and converts the requested size from pixels to
 * density-independent units. It then builds an APS request bundle that carries a request ID.
 * loadAd checks the AdMob cache under that ID: a recorded bid failure stops the load, a cached
 * ApsAd goes to renderAPSBannerAds, and anything else leads to a fresh request through
 * loadBannerAd. The ApsAdController is kept on the shared configuration, and the companion's
 * autoRefreshRequestIds set persists across loads, so state from earlier calls shapes later ones.
 */
package com.google.ik_sdk.aps

import android.content.res.Resources
import android.os.Bundle
import com.amazon.aps.ads.ApsAd
import com.amazon.aps.ads.ApsAdController
import com.amazon.aps.ads.ApsAdFormatUtils
import com.amazon.aps.ads.model.ApsAdFormat
import com.amazon.aps.shared.metrics.ApsMetricsPerfEventModelBuilder
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.AdType
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.DTBCacheData
import com.amazon.device.ads.DtbCommonUtils
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.ik_sdk.lifecycle.DebugLog
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads an APS banner ad for the AdMob banner custom event.
 */
internal class BannerAdLoader(
    private val configuration: ApsBannerCustomEvent,
    private val metricsBuilder: ApsMetricsPerfEventModelBuilder,
    private val correlationId: String
) {

    /**
     * Performs the entire banner-loading flow.
     */
    suspend fun loadAd() {
        DebugLog.logWhenEnabled("APSBannerCustomEvent") { "Begin loading banner ad." }

        /** Read slot ID from configuration */
        val slotID = withContext(Dispatchers.Default) {
            // Both values are read on the Default dispatcher, and loadAd resumes on its caller's
            // dispatcher for everything after.
            readSlotId(configuration.mediationAdConfiguration.serverParameters)
        }
        /** Read APS server parameters */
        val serverParameters = withContext(Dispatchers.Default) {
            readServerParameters(configuration.mediationAdConfiguration.serverParameters)
        }

        /** Slot ID and server parameters must not be blank */
        if (slotID.isNullOrBlank() || serverParameters.isNullOrBlank()) {
            // One check covers both values, so code 101 with "Ad unit id is empty" is logged even
            // when only the server parameters are blank; loadAd then stops with no cache lookup or
            // request.
            ApsLogger.log(
                101,
                "Ad unit id is empty",
                "com.google.ads.mediation.ikm_sdk.customevent",
                configuration.listener
            )
            return
        }

        DebugLog.logWhenEnabled("APSBannerCustomEvent") { "Received server parameter." }

        /** Use the requested ad size */
        val context = configuration.mediationAdConfiguration.context
        val adSize = configuration.mediationAdConfiguration.adSize
        // The pixel sizes are used twice: as is for AdWidgetHolder, and divided by density for the
        // APS request.
        val widthInPixels = adSize.getWidthInPixels(context)
        val heightInPixels = adSize.getHeightInPixels(context)

        /** Convert banner size to DIP for APS request */
        val metrics = Resources.getSystem().displayMetrics
        // Density comes from the system resources, not from the ad's context, so the dp values
        // follow the system display metrics.
        val density = metrics.density
        // For example, 960 x 150 pixels at density 3.0 becomes 320 x 50 dp; fractional results
        // round to the nearest integer.
        val widthInDP = (widthInPixels / density).roundToInt()
        val heightInDP = (heightInPixels / density).roundToInt()

        /** Create APS request bundle */
        val placementInfo: Bundle =
            DTBAdUtil.createAdMobBannerRequestBundle(slotID, widthInDP, heightInDP)

        /** Initialize ApsAdController only once */
        if (configuration.apsAdController == null) {
            // The controller is built only when none exists, so later loads reuse it together with
            // the AdWidgetHolder sized from the first load's pixels.
            configuration.apsAdController = ApsAdController(
                context,
                AdWidgetHolder(configuration, widthInPixels, heightInPixels)
            )
        }

        DebugLog.logWhenEnabled("APSBannerCustomEvent") { "Start fetching banner ad." }

        /** Extract request ID */
        val requestID = placementInfo.getString("amazon_custom_event_request_id")

        /** Check if there is an existing cached ad */
        val adCache = AdRegistration.getAdMobCache(requestID)
        // The cache is keyed by the bundle's request ID; without an entry the flow goes straight
        // to a new bid.
        if (adCache != null) {
            // A cached failure ends the load with code 3, and no new request is sent for this ID.
            if (adCache.isBidRequestFailed) {
                ApsLogger.log(
                    3,
                    "Fail to load custom banner ad in loadAd because previous bid requests failure",
                    "com.amazon.device.ads",
                    configuration.listener
                )
                return
            }

            // A response that is not an ApsAd falls through to a new bid instead of being
            // rendered.
            val apsAd = adCache.adResponse as? ApsAd
            if (apsAd != null) {
                /** Use existing cached ad */
                val adController = configuration.apsAdController
                if (adController != null) {
                    renderAPSBannerAds(
                        apsAd = apsAd,
                        serverParameters = serverParameters,
                        apsAdController = adController,
                        listener = configuration.listener,
                        requestID = requestID
                    )
                    // Returning here keeps a cached ad from also triggering a fresh request.
                    return
                }
            }
        }

        /** Request a new bid with the existing controller */
        val adController = configuration.apsAdController
        // When no controller is available, nothing is requested and code 102 is logged instead.
        if (adController != null) {
            loadBannerAd(
                apsAdController = adController,
                serverParameters = serverParameters,
                customEventExtras = placementInfo,
                listener = configuration.listener,
                metricsBuilder = metricsBuilder,
                correlationId = correlationId,
                autoRefreshRequestIds = ApsBannerCustomEvent.autoRefreshRequestIds
            )
        } else {
            ApsLogger.log(
                102,
                "No ads to show",
                "com.google.ads.mediation.ikm_sdk.customevent",
                configuration.listener
            )
        }
    }

    /**
     * Renders a cached APS ad if its price point matches the server parameters.
     */
    private fun renderAPSBannerAds(
        apsAd: ApsAd,
        serverParameters: String,
        apsAdController: ApsAdController,
        listener: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
        requestID: String?
    ) {
        // Only a cached ad whose rendering bundle passes the single-price check against the server
        // parameters is fetched. Its cache entry is then removed, so the next load with this
        // request ID will not find it. On a failed check the entry stays and code 3 is logged.
        if (DTBAdUtil.validateSinglePriceAdMobCustomEvent(serverParameters, apsAd.renderingBundle)) {
            apsAdController.fetchAd(apsAd)
            AdRegistration.removeAdMobCache(requestID)
        } else {
            ApsLogger.log(
                3,
                "Fail to load custom banner ad in renderAPSBannerAds",
                "com.amazon.device.ads",
                listener
            )
        }
    }

    /**
     * Builds and sends a new APS banner request from the custom event extras.
     */
    private fun loadBannerAd(
        apsAdController: ApsAdController,
        serverParameters: String,
        customEventExtras: Bundle,
        listener: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
        metricsBuilder: ApsMetricsPerfEventModelBuilder,
        correlationId: String,
        autoRefreshRequestIds: MutableSet<String>
    ) {
        customEventExtras.getString("amazon_custom_event_slot_group")
        val slotUUID = customEventExtras.getString("amazon_custom_event_slot_uuid")
        val width = customEventExtras.getInt("amazon_custom_event_width")
        val height = customEventExtras.getInt("amazon_custom_event_height")
        val requestID = customEventExtras.getString("amazon_custom_event_request_id")
        // A missing or empty request ID means nothing is cached or sent; code 3 is logged.
        if (DtbCommonUtils.isNullOrEmpty(customEventExtras.getString("amazon_custom_event_request_id"))) {
            ApsLogger.log(
                3,
                "Fail to load custom banner ad in loadBannerAd because no request id found",
                "com.amazon.device.ads",
                listener
            )
        } else if (!slotUUID.isNullOrBlank() && width > 0 && height > 0) {
            // The format is derived from the display type and the size in the bundle; if none
            // matches, BANNER is used.
            val adFormat = ApsAdFormatUtils.getAdFormat(AdType.DISPLAY, height, width)
            val request = ApsRequestFactory.createAdRequest(
                slotUUID,
                adFormat ?: ApsAdFormat.BANNER,
                customEventExtras
            )
            request.setCorrelationId(correlationId)
            /** A request ID seen before is an auto refresh */
            if (autoRefreshRequestIds.contains(requestID)) {
                request.setRefreshFlag(true)
            } else if (requestID != null) {
                // The first load of an ID records it, so the next load with the same ID is flagged
                // as a refresh; null IDs are never recorded.
                autoRefreshRequestIds.add(requestID)
            }
            val cacheData = DTBCacheData(requestID, request)
            // The entry is cached under the request ID before loading, and the listener receives
            // the same cacheData, so a later loadAd with this ID finds it.
            AdRegistration.addAdMobCache(requestID, cacheData)
            request.loadAd(
                BannerAdRequestListener(
                    cacheData,
                    listener,
                    metricsBuilder,
                    apsAdController,
                    serverParameters,
                    requestID
                )
            )
        } else {
            // Reached when the slot UUID is blank or the width or height is not positive; no
            // request is sent.
            ApsLogger.log(
                3,
                "Fail to load custom banner ad in loadBannerAd",
                "com.amazon.device.ads",
                listener
            )
        }
    }
}
