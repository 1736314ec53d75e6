package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how a screen's full-screen ad ends: shown (an interstitial in place of the app-open ad
 * counts as shown too), dismissed, or failed.
 */
public interface ScreenAdListener {

    void onAdShowed();

    void onAdFailedToShow(IKAdError adError);

    void onAdDismissed();

    default void onAdInterShowed() {
    }
}
