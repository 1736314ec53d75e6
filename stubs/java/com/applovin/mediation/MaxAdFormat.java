// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdFormat.
package com.applovin.mediation;

public class MaxAdFormat {
    /**
     * Only MREC exists here; MAX defines more formats.
     */
    public static final MaxAdFormat MREC = new MaxAdFormat("MREC");

    private final String label;

    private MaxAdFormat(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
