/*
 * Decides whether a pushed message becomes a notification, then starts showing it. Checks run in
 * order: a title is present, the installer is not excluded, there is no remove-ads purchase, the
 * install is old enough, and enough days have passed since the last notification. Each check can
 * only turn canShow off. shouldShow carries only the installer result back to the caller. An image
 * is loaded through Glide into FcmImageTarget, which finishes the display later.
 */
package com.google.ik_sdk.fcm

import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.ik_sdk.billing.ProductFetcher
import com.google.ik_sdk.billing.hasRemoveAdsPurchase
import com.google.ik_sdk.data.LongPrefReader
import com.google.ik_sdk.data.PreferenceKeys as PrefKeys
import com.google.ik_sdk.data.PreferenceHelper as PreferenceWriter
import com.google.ik_sdk.logging.AdRevenueTracker
import com.google.ik_sdk.lifecycle.PremiumChecker
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit

internal suspend fun fcmDisplayJob(
    data: Map<String, String>?,
    service: IkmCoreFMService,
    shouldShow: Ref.BooleanRef,
    extras: Bundle,
) {
    // Null data or a blank title ends the job before shouldShow is written, so the caller keeps
    // its starting value.
    val remoteData = data ?: return
    if (remoteData["ikn_title"].isNullOrBlank()) {
        return
    }

    try {
        val installerPkg = PremiumChecker.getInstallerPackage(service).lowercase()

        var canShow = !SDKDataHolder.FFun.isExcluded(installerPkg)
        // shouldShow records only the installer check, because it is written before the purchase
        // and timing checks change canShow.
        shouldShow.element = canShow
        if (canShow) {
            // The purchase lookup runs on the Default dispatcher and is skipped for excluded
            // installers.
            val hasRemovedAds = withContext(Dispatchers.Default) {
                ProductFetcher.hasRemoveAdsPurchase()
            }
            canShow = !hasRemovedAds
        }

        if (canShow) {
            // Whole days since first install, truncated. Missing package info counts as installed
            // now, and any exception gives 0.
            val installedDays = (try {
                val packageInfo = PremiumChecker.getPackageInfo(service)
                val firstInstallTime = packageInfo?.firstInstallTime ?: System.currentTimeMillis()
                val diff = System.currentTimeMillis() - firstInstallTime
                TimeUnit.MILLISECONDS.toDays(diff)
            } catch (e: Exception) {
                0L
            }).toInt()

            val adPrefresh = (remoteData[SDKDataHolder.FFun.minInstallDaysKey()])?.toIntOrNull() ?: 0
            shouldShow.let { }
            // A configured 0 turns this check off. Otherwise the value must be at least 1 and
            // strictly below the installed days: 3 passes at 5 days but fails at 3. A negative day
            // count also passes.
            canShow =
                (adPrefresh == 0) || (installedDays < 0) || ( (adPrefresh in 1 until installedDays))
        }

        // Failures while reading the last notify time are ignored
        runCatching {
            if (canShow) {
                val lastNotifyAtKey = (PrefKeys.LAST_NOTIFY_AT_KEY)
                val defaultLastNotifyAt = System.currentTimeMillis()
                // The current time is the default, so if the reader returns it the elapsed time is
                // 0 days.
                val lastNotifyAt = withContext(Dispatchers.IO) {
                    LongPrefReader(lastNotifyAtKey, defaultLastNotifyAt).read()
                }
                val diff = System.currentTimeMillis() - lastNotifyAt
                val timeDiff = TimeUnit.MILLISECONDS.toDays(diff)
                val configTime = (remoteData[SDKDataHolder.FFun.notifyIntervalDaysKey()])?.toIntOrNull() ?: 0
                // Same rule as the install check: an interval of 2 needs 3 full days since the
                // last notification. If an exception is thrown, canShow keeps its earlier value.
                canShow = (configTime == 0) || (configTime.toLong() in 1 until timeDiff)
            }
        }

        // The stored flag forces the notification even when the checks above failed
        val resetNotifyAtKey = (PrefKeys.RESET_NOTIFY_AT_KEY)
        val resetNotify = PreferenceWriter.putBooleanOnIo(
            resetNotifyAtKey,
            false
        )
        // The notification goes ahead if the checks passed or the flag returned by the write is
        // set.
        if (!canShow && !resetNotify) {
            return
        }

        service.prepareNotification()
        val imageUrl = remoteData["ikn_image"]
        // With no image the notification is shown at once. With an image, display waits for the
        // Glide callback, and a failed or timed-out load still shows it without a picture.
        if (imageUrl.isNullOrBlank()) {
            service.showNotification(remoteData, null, extras)
        } else {
            Glide.with(service)
                .asBitmap()
                .load(imageUrl)
                .timeout(5000)
                .into(FcmImageTarget(service, remoteData, extras))
        }
        // Logged once display has started, before any image callback arrives.
        AdRevenueTracker.track(
            "ikn_f_tr",
            "act" to "ikn_gf"
        )
    } catch (e: Exception) {
    }
}
