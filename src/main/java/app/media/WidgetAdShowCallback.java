package app.media;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

/**
 * Told when a widget ad view has put up the loading placeholder for a format.
 */
public interface WidgetAdShowCallback {
    void onShown(IKAdFormat adFormat, String screen);
}
