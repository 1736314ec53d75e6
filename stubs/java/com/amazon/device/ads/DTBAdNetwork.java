// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdNetwork.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX
}
