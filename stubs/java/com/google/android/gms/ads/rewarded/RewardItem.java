// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem (only passed on; never earned here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
