// Stand-in for Amazon Publisher Services' com.amazon.aps.ads.model.ApsAdFormat.
package com.amazon.aps.ads.model;

public enum ApsAdFormat {
    BANNER,
    MREC,
    LEADERBOARD
}
