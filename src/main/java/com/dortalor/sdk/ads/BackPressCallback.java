/*
 * Handles back presses while the ad activity is shown, and is enabled from construction.
 */
package com.dortalor.sdk.ads;

import app.media.BackPressedCallbackBase;

import com.dortalor.android.sdk.ads.view.DortaLorAdActivity;

public final class BackPressCallback extends BackPressedCallbackBase {
    public final DortaLorAdActivity activity;

    public BackPressCallback(DortaLorAdActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // While closeLocked is set, back presses are consumed and ignored; otherwise the ad's
        // dismiss callback runs and then the activity finishes.
        if (!activity.closeLocked) {
            if (activity.adData != null && activity.adData.adCallback != null) {
                activity.adData.adCallback.onAdDismissed();
            }
            activity.finish();
        }
    }
}
