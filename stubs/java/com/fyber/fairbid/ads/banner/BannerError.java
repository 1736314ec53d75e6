// Stand-in for DT FairBid's com.fyber.fairbid.ads.banner.BannerError (never raised here).
package com.fyber.fairbid.ads.banner;

public class BannerError {
}
