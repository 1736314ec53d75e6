/*
 * Callback pair for the outcome of an ad load: success, or failure with an error.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

public interface AdLoadCallback {

    void onAdLoaded();

    void onAdFailedToLoad(DortaLorAdError error);


}
