package com.zalsalia.whisperlink.android.util;

import android.os.Build;

import java.util.Arrays;

public class DeviceUtil {
    public static final String[] TABLET_DEVICES = {
          "soho",
          "apollo",
          "thor",
          "ariel",
          "full_ariel",
          "saturn",
          "thebes",
          "ford"
    };

    public static final String[] PHONE_DEVICES = {
            "kodiak"
    };

    /**
     * Compares Build.DEVICE exactly, case-sensitive, against the given names; a device whose name
     * is not listed is neither phone nor tablet.
     */
    public static boolean isDeviceType(String[] deviceList) {
        return Arrays.asList(deviceList).contains(Build.DEVICE);
    }

    /**
     * @return If this device is one of the known phone models.
     */
    @Deprecated
    public static boolean isPhoneDevice() {
        return isDeviceType(PHONE_DEVICES);
    }

    /**
     * @return If this device is one of the known tablet models.
     */
    @Deprecated
    public static boolean isTabletDevice() {
        return isDeviceType(TABLET_DEVICES);
    }
}
