// Stand-in for Amazon Publisher Services' com.amazon.device.ads.AdType.
package com.amazon.device.ads;

public enum AdType {
    DISPLAY
}
