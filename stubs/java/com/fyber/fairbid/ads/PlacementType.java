// Stand-in for DT FairBid's com.fyber.fairbid.ads.PlacementType.
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
