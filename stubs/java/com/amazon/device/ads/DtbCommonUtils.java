// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DtbCommonUtils.
package com.amazon.device.ads;

public class DtbCommonUtils {
    private DtbCommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
