/*
 * Holds process-wide state shared by the ad fetchers in this package: one cached adapter per ad
 * format, a backup ad bundle, an SDK key, an init flag and an extra configuration map. All fields
 * are public static with no synchronization, so each reader sees whatever value was last written.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import java.util.HashMap;

public final class AdCache {
    public static boolean initialized;
    public static IKSdkBackupAdDto backupAd;
    public static IKAdapterDto bannerAdapter;
    public static HashMap extraConfig = new HashMap();
    public static String sdkKey = "";
    public static IKAdapterDto interstitialAdapter;
    public static IKAdapterDto mrecAdapter;
    public static IKAdapterDto nativeAdapter;
    public static IKAdapterDto nativeBannerAdapter;
    public static IKAdapterDto openAdapter;
    public static IKAdapterDto rewardAdapter;
    public static IKAdapterDto splashAdapter;

    public static void setSdkKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        sdkKey = str;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setExtraConfig(HashMap hashMap) {
        // A null or empty map is ignored, so an earlier non-empty map stays in place and is not
        // cleared.
        if (hashMap == null || hashMap.isEmpty()) {
            return;
        }
        extraConfig = hashMap;
    }
}
