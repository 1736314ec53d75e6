// Stand-in for Google Mobile Ads' com.google.android.gms.ads.mediation.MediationAdLoadCallback (a custom event's
// load result).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
