// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdRegistration: registration succeeds; the AdMob
// custom-event cache is a plain map.
package com.amazon.device.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AdRegistration {
    private static AdRegistration instance;
    private static final Map<String, DTBCacheData> ADMOB_CACHE = new HashMap<>();

    private AdRegistration() {
    }

    /**
     * Ignores appKey and context, whereas APS registers the app key on its first call.
     */
    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration();
        }
        return instance;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
    }

    public static synchronized DTBCacheData getAdMobCache(String requestId) {
        return ADMOB_CACHE.get(requestId);
    }

    public static synchronized void addAdMobCache(String requestId, DTBCacheData data) {
        ADMOB_CACHE.put(requestId, data);
    }

    public static synchronized void removeAdMobCache(String requestId) {
        ADMOB_CACHE.remove(requestId);
    }
}
