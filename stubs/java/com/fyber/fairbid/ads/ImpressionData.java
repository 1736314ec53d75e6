// Stand-in for DT FairBid's com.fyber.fairbid.ads.ImpressionData (never delivered here).
package com.fyber.fairbid.ads;

public interface ImpressionData {
    double getNetPayout();

    String getCurrency();

    String getDemandSource();

    PlacementType getPlacementType();

    String getCreativeId();
}
