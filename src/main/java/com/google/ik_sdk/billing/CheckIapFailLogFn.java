package com.google.ik_sdk.billing;

import app.media.fh6;
import app.media.z54;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CheckIapFailLogFn extends z54 implements Function0 {

    public final fh6 isSubscribedAds;

    public final fh6 isPurchasedAds;

    public final List resultList;

    public CheckIapFailLogFn(fh6 isSubscribedAds, fh6 isPurchasedAds, List resultList) {
        super(0);
        this.isSubscribedAds = isSubscribedAds;
        this.isPurchasedAds = isPurchasedAds;
        this.resultList = resultList;
    }

    @Override
    public final String invoke() {
        // Both holder values are read when invoke runs, not at construction. Only whether
        // resultList is non-empty is logged, so two results give "resultList=true".
        return "checkIAP_ onBillingFail_ isSubscribedAds=" + this.isSubscribedAds.a + ", isPurScribedAds=" + this.isPurchasedAds.a + ", resultList=" + (!this.resultList.isEmpty());
    }
}
