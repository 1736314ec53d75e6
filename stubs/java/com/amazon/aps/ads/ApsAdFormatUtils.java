// Stand-in for Amazon Publisher Services' com.amazon.aps.ads.ApsAdFormatUtils.
package com.amazon.aps.ads;

import com.amazon.device.ads.AdType;
import com.amazon.aps.ads.model.ApsAdFormat;

public class ApsAdFormatUtils {
    private ApsAdFormatUtils() {
    }

    /** The display format for a size in dp: 300x250 is an MREC, 728x90 a leaderboard, 320x50 a banner. */
    public static ApsAdFormat getAdFormat(AdType adType, int height, int width) {
        if (adType != AdType.DISPLAY) {
            return null;
        }
        if (width == 300 && height == 250) {
            return ApsAdFormat.MREC;
        }
        if (width == 728 && height == 90) {
            return ApsAdFormat.LEADERBOARD;
        }
        if (width == 320 && height == 50) {
            return ApsAdFormat.BANNER;
        }
        return null;
    }
}
