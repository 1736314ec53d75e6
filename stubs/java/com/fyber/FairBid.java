// Stand-in for DT FairBid's entry point com.fyber.FairBid: starting the SDK succeeds at once (the listener hears
// mediationStarted on the main looper).
package com.fyber;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.FairBidListener;

public class FairBid {
    private FairBidListener listener;

    private FairBid() {
    }

    public static FairBid configureForAppId(String appId) {
        return new FairBid();
    }

    public FairBid withFairBidListener(FairBidListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(Activity activity) {
        FairBidListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(l::mediationStarted);
        }
    }
}
