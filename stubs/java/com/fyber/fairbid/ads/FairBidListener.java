// Stand-in for DT FairBid's com.fyber.fairbid.ads.FairBidListener.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.mediation.MediatedNetwork;

public interface FairBidListener {
    void mediationStarted();

    void mediationFailedToStart(String errorMessage, int errorCode);

    void onNetworkStarted(MediatedNetwork network);

    void onNetworkFailedToStart(MediatedNetwork network, String errorMessage);
}
