package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * What a widget ad view reports back to the screen that asked it to show an ad.
 */
public interface AdEventListener {
    void onAdShowed();

    void onAdShowFail(IKAdError error);

    default void onAdClick() {
    }
}
