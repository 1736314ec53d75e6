package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told how a screen's ad preparation (or the SDK's start) ended: ready, or failed with the reason.
 */
public interface AdErrorListener {

    default void onAdsLoaded() {
    }

    void onAdsLoadFail(IKAdError error);
}
