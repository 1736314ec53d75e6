package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how a load for a screen ends: the loaded ad with its priorities, or the error.
 */
public interface AdLoadCallback {
    void onAdLoaded(AdObject adObject);

    void onAdLoadFail(IKAdError error);
}
