/*
 * Enabled back callback for the interstitial activity. It closes the activity once isBackBlocked
 * is cleared, and swallows the back press without effect until then.
 */
package com.google.ik_sdk.b;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.activity.IkmInterAdActivity;

public final class InterAdBackCallbackAlt extends OnBackPressedCallback {
    public final IkmInterAdActivity activity;

    public InterAdBackCallbackAlt(IkmInterAdActivity ikmInterAdActivity) {
        super(true);
        this.activity = ikmInterAdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        IkmInterAdActivity ikmInterAdActivity = this.activity;
        if (!ikmInterAdActivity.isBackBlocked) {
            ikmInterAdActivity.finish();
        }
    }
}
