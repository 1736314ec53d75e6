package com.google.ik_sdk.cache;

import kotlin.Unit;
import app.media.Results;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.data.IKMapShowInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Decides whether an interstitial may be shown for a screen by counting calls per screen name. The
 * first call for a screen creates a record from the config with a count of 1 and returns true.
 * Later calls return true only when the count is a multiple of the record's frequency. The count
 * grows by one on every call after the first. Because an existing record is reused, a changed
 * config for a screen already seen has no effect on its isFirstTime, timeShow or frequency.
 */
public abstract class InterstitialFrequencyChecker {
    /**
     * One record per screen name, shared by every caller; nothing in this class removes records,
     * so they last for the life of the process.
     */
    public static ArrayList<IKMapShowInterDto> interShowRecords = new ArrayList<>();

    public static boolean shouldShowInter(IKSdkProdInterDetailDto iKSdkProdInterDetailDto) {
        Object found;
        Intrinsics.checkNotNullParameter(iKSdkProdInterDetailDto, "configDto");
        Iterator<IKMapShowInterDto> it = interShowRecords.iterator();
        while (true) {
            found = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Intrinsics.areEqual treats two null screen names as equal, so every config without a
            // screen name shares one record.
            if (Intrinsics.areEqual(((IKMapShowInterDto) next).getScreenName(), iKSdkProdInterDetailDto.getScreenName())) {
                found = next;
                break;
            }
        }
        if (found == null) {
            String screenName = iKSdkProdInterDetailDto.getScreenName();
            Boolean isFirstTime = iKSdkProdInterDetailDto.isFirstTime();
            // A missing isFirstTime counts as true and a missing timeShow as 500, and the counter
            // always starts at 1.
            boolean booleanValue = isFirstTime != null ? isFirstTime.booleanValue() : true;
            Long timeShow = iKSdkProdInterDetailDto.getTimeShow();
            long longValue = timeShow != null ? timeShow.longValue() : 500L;
            Integer showAdFrequency = iKSdkProdInterDetailDto.getShowAdFrequency();
            Integer showAdFrequency1;
            int intValue;
            // Non-positive or missing frequencies fall back to 1
            if ((showAdFrequency != null ? showAdFrequency.intValue() : 1) > 0
                    && (showAdFrequency1 = iKSdkProdInterDetailDto.getShowAdFrequency()) != null) {
                intValue = showAdFrequency1.intValue();
            } else {
                intValue = 1;
            }
            found = new IKMapShowInterDto(screenName, booleanValue, longValue, 1, intValue);
            interShowRecords.add((IKMapShowInterDto) found);
        }
        IKMapShowInterDto iKMapShowInterDto = (IKMapShowInterDto) found;
        // The first call for a record always returns true. If countFirstTime is TRUE the counter
        // also moves from 1 to 2, which shifts later shows one call earlier.
        if (iKMapShowInterDto.isFirstTime()) {
            if (Intrinsics.areEqual(iKSdkProdInterDetailDto.getCountFirstTime(), Boolean.TRUE)) {
                iKMapShowInterDto.setCountSinceLastAd(iKMapShowInterDto.getCountSinceLastAd() + 1);
            }
            iKMapShowInterDto.setFirstTime(false);
            return true;
        }
        try {
            Result.Companion companion = Result.Companion;
            // Example with frequency 3 and countFirstTime false: call 1 shows with count 1, calls
            // 2 and 3 skip with counts 1 and 2, and call 4 shows because 3 % 3 == 0. Shows then
            // fall on calls 1, 4, 7 and so on. With countFirstTime TRUE they fall on calls 1, 3, 6
            // and so on.
            if (iKMapShowInterDto.getCountSinceLastAd() % iKMapShowInterDto.getShowAdFrequency() == 0) {
                iKMapShowInterDto.setCountSinceLastAd(iKMapShowInterDto.getCountSinceLastAd() + 1);
                return true;
            }
            Results.Result.constructorImpl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            Results.Result.constructorImpl(ResultKt.createFailure(th));
        }
        iKMapShowInterDto.setCountSinceLastAd(iKMapShowInterDto.getCountSinceLastAd() + 1);
        return false;
    }
}
