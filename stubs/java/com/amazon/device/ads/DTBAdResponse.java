// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdResponse (a bid; none is ever returned here).
package com.amazon.device.ads;

public class DTBAdResponse {
}
