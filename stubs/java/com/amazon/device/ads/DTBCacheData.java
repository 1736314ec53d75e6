// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBCacheData (a cached bid for a request id; no bid
// ever arrives here).
package com.amazon.device.ads;

public class DTBCacheData {
    public DTBCacheData(String requestId, DTBAdLoader adLoader) {
    }

    public Object getAdResponse() {
        return null;
    }

    public boolean isBidRequestFailed() {
        return false;
    }
}
