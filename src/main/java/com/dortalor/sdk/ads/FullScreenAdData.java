/*
 * Immutable holder for one full-screen ad. It keeps the ad's content string, format, type and
 * network name, an optional VAST model, an optional callback, and optional impression and click
 * tracker lists. equals and hashCode cover all eight fields and treat the four nullable ones
 * null-tolerantly, so instances built from the same values are equal and hash alike. The lists are
 * stored by reference, so later changes to them show up in equals, hashCode and toString.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;

import java.util.ArrayList;

public final class FullScreenAdData {
    public final String adValue;
    public final String adsFormat;
    public final String adsType;
    public final DortaLorAdFullScreenCallback adCallback;
    public final ArrayList clickTrackers;
    public final ArrayList impressionTrackers;
    public final String networkName;
    public final VastModel vastModel;

    /**
     * Arguments come in the order adValue, adsFormat, vastModel, networkName, adsType, callback,
     * impression trackers, click trackers; the four strings must be non-null, while the model,
     * callback and both lists may be null.
     */
    public FullScreenAdData(String str, String str2, VastModel vastModel, String str3, String str4, DortaLorAdFullScreenCallback fullScreenCallbackRelay, ArrayList arrayList, ArrayList arrayList2) {
        Intrinsics.checkNotNullParameter(str, "adValue");
        Intrinsics.checkNotNullParameter(str2, "adsFormat");
        Intrinsics.checkNotNullParameter(str3, "networkName");
        Intrinsics.checkNotNullParameter(str4, "adsType");
        this.adValue = str;
        this.adsFormat = str2;
        this.vastModel = vastModel;
        this.networkName = str3;
        this.adsType = str4;
        this.adCallback = fullScreenCallbackRelay;
        this.impressionTrackers = arrayList;
        this.clickTrackers = arrayList2;
    }

    public final DortaLorAdFullScreenCallback getAdCallback() {
        return this.adCallback;
    }

    public final String getNetworkName() {
        return this.networkName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenAdData)) {
            return false;
        }
        FullScreenAdData fullScreenAdData = (FullScreenAdData) obj;
        // Fields are compared one by one with areEqual, which treats two nulls as equal; the
        // callback is compared through its own equals.
        return Intrinsics.areEqual(this.adValue, fullScreenAdData.adValue) && Intrinsics.areEqual(this.adsFormat, fullScreenAdData.adsFormat) && Intrinsics.areEqual(this.vastModel, fullScreenAdData.vastModel) && Intrinsics.areEqual(this.networkName, fullScreenAdData.networkName) && Intrinsics.areEqual(this.adsType, fullScreenAdData.adsType) && Intrinsics.areEqual(this.adCallback, fullScreenAdData.adCallback) && Intrinsics.areEqual(this.impressionTrackers, fullScreenAdData.impressionTrackers) && Intrinsics.areEqual(this.clickTrackers, fullScreenAdData.clickTrackers);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash; for
        // example, adValue hash 2 and adsFormat hash 3 give (3 + 2 * 31) * 31 = 2015.
        int m = (this.adsFormat.hashCode() + this.adValue.hashCode() * 31) * 31;
        VastModel vastModel = this.vastModel;
        // A null VAST model, callback or tracker list adds 0 instead of calling hashCode on null.
        int m1 = (m + (vastModel == null ? 0 : vastModel.hashCode())) * 31;
        int m2 = (this.adsType.hashCode() + (this.networkName.hashCode() + m1) * 31) * 31;
        DortaLorAdFullScreenCallback dortaLorAdFullScreenCallback = this.adCallback;
        int hashCode = (m2 + (dortaLorAdFullScreenCallback == null ? 0 : dortaLorAdFullScreenCallback.hashCode())) * 31;
        ArrayList arrayList = this.impressionTrackers;
        int hashCode2 = (hashCode + (arrayList == null ? 0 : arrayList.hashCode())) * 31;
        ArrayList arrayList2 = this.clickTrackers;
        // The int arithmetic may wrap on large hashes; equal objects still get equal results
        // because every step is deterministic.
        return hashCode2 + (arrayList2 != null ? arrayList2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label reads DortaLorFullScreenAd, not the class name.
        return "DortaLorFullScreenAd(adValue=" + this.adValue + ", adsFormat=" + this.adsFormat + ", vastModel=" + this.vastModel + ", networkName=" + this.networkName + ", adsType=" + this.adsType + ", adCallback=" + this.adCallback + ", impressiontracker=" + this.impressionTrackers + ", clicktracker=" + this.clickTrackers + ")";
    }
}
