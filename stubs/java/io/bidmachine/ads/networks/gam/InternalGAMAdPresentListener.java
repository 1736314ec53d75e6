// Stand-in for BidMachine's io.bidmachine.ads.networks.gam.InternalGAMAdPresentListener.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.utils.BMError;

public interface InternalGAMAdPresentListener {
    void onAdShown();

    void onAdShowFailed(BMError error);

    void onAdClicked();

    void onAdExpired();
}
