/*
 * Builds a table once, at class load, that maps each AdNetwork ordinal to a small case number for
 * switch statements: AD_MOB gives 1, AD_MANAGER 2, AD_MAX 3, and any other constant 0.
 */
package com.google.ik_sdk.nativead2;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkSwitchMap {
    public static final int[] $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork;

    static {
        int[] mapping = new int[AdNetwork.values().length];
        // Each entry has its own try, so a constant that is absent at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the other entries are still filled.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dortalor$android$sdk$data$dto$AdNetwork = mapping;
    }
}
