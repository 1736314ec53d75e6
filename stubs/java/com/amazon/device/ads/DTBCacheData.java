// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBCacheData (a cached bid for a request id).
package com.amazon.device.ads;

public class DTBCacheData {
    private final String requestId;
    private final DTBAdLoader adLoader;
    private Object adResponse;
    private boolean bidRequestFailed;

    public DTBCacheData(String requestId, DTBAdLoader adLoader) {
        this.requestId = requestId;
        this.adLoader = adLoader;
    }

    public Object getAdResponse() {
        return adResponse;
    }

    public boolean isBidRequestFailed() {
        return bidRequestFailed;
    }
}
