/*
 * A log supplier that reads the application's reward-ad switch and IAP config each time it is
 * invoked and reports both as booleans, for example "RewardAd = true, IAP = false".
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;
import com.dortalor.android.sdk.IKBaseApplication;

import kotlin.jvm.functions.Function0;

public final class RewardIapConfigLog extends Lambda<String> implements Function0<String> {
    public final IKBaseApplication settings;

    public RewardIapConfigLog(IKBaseApplication settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public String invoke() {
        return "RewardAd = " + settings.enableRewardAd() + ", IAP = " + settings.configIAPData().isEnabled();
    }
}
