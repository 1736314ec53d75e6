// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdLoader (what a cache entry holds).
package com.amazon.device.ads;

public interface DTBAdLoader {
}
