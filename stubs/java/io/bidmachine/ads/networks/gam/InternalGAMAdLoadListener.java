// Stand-in for BidMachine's io.bidmachine.ads.networks.gam.InternalGAMAdLoadListener (told how a Google Ad Manager load ends).
package io.bidmachine.ads.networks.gam;

import io.bidmachine.utils.BMError;

public interface InternalGAMAdLoadListener {
    void onAdLoaded(InternalGAMAd ad);

    void onAdLoadFailed(BMError error);
}
