// Stand-in for ironSource's com.ironsource.mediationsdk.ISBannerSize.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();

    /**
     * ironSource's real ISBannerSize also has a public constructor taking width and height.
     */
    private ISBannerSize() {
    }
}
