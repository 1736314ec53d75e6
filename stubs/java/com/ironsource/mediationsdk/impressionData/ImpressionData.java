// Stand-in for ironSource's com.ironsource.mediationsdk.impressionData.ImpressionData (never delivered here).
package com.ironsource.mediationsdk.impressionData;

/**
 * Holds four of the many values ironSource's impression data reports.
 */
public class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String placement;
    private final Double revenue;

    public ImpressionData(String adUnit, String adNetwork, String placement, Double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.placement = placement;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getPlacement() {
        return placement;
    }

    public Double getRevenue() {
        return revenue;
    }
}
