// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdUtil (AdMob custom-event helpers).
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.UUID;

public class DTBAdUtil {
    private DTBAdUtil() {
    }

    public static Bundle createAdMobBannerRequestBundle(String slotUUID, int width, int height) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_uuid", slotUUID);
        bundle.putInt("amazon_custom_event_width", width);
        bundle.putInt("amazon_custom_event_height", height);
        bundle.putString("amazon_custom_event_request_id", UUID.randomUUID().toString());
        return bundle;
    }

    /** A cached bid is rendered only when its price point matches; no bid ever exists here. */
    public static boolean validateSinglePriceAdMobCustomEvent(String serverParameters, Bundle renderingBundle) {
        return false;
    }
}
