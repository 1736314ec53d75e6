/*
 * Builds the debug line for a failed in-app purchase check only when invoked. Its inputs are two
 * shared boolean refs and a result list.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CheckIapFailLogFn extends Lambda implements Function0 {

    public final Ref.BooleanRef isSubscribedAds;

    public final Ref.BooleanRef isPurchasedAds;

    public final List resultList;

    public CheckIapFailLogFn(Ref.BooleanRef isSubscribedAds, Ref.BooleanRef isPurchasedAds, List resultList) {
        super(0);
        this.isSubscribedAds = isSubscribedAds;
        this.isPurchasedAds = isPurchasedAds;
        this.resultList = resultList;
    }

    @Override
    public final String invoke() {
        // The refs' element values are read at call time, so changes made after construction show
        // up. The resultList part prints true for a non-empty list, so an empty list gives
        // "resultList=false".
        return "checkIAP_ onBillingFail_ isSubscribedAds=" + this.isSubscribedAds.element + ", isPurScribedAds=" + this.isPurchasedAds.element + ", resultList=" + (!this.resultList.isEmpty());
    }
}
