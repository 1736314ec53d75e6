// Stand-in for ironSource's com.ironsource.mediationsdk.ISBannerSize.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    private final int width;
    private final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
