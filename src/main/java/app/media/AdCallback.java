package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how a full-screen ad request of a screen ends: shown, then dismissed, or failed to show.
 */
public interface AdCallback {

    default void onAdsShowed() {
    }

    default void onAdsShowTimeout() {
    }

    void onAdsDismiss();

    void onAdsShowFail(IKAdError error);
}
