/*
 * Builds a lookup from each AdNetwork constant's ordinal to a small case number (AD_MOB 1,
 * AD_MANAGER 2, AD_IK 3, AD_MAX 4) so code can switch on the enum; constants not listed stay 0.
 */
package com.google.ik_sdk.appopen;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract/* synthetic */ class AdNetworkOrdinalMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] ordinals = new int[AdNetwork.values().length];
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // skips only that entry.
        try {
            ordinals[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdNetwork.AD_IK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AdNetwork.AD_MAX.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = ordinals;
    }
}
