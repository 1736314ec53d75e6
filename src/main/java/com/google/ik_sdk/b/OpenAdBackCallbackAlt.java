/*
 * A back callback, active from construction, for the app-open ad activity. It lets back close the
 * screen once isBackBlocked is false, and does nothing while it is true.
 */
package com.google.ik_sdk.b;

import androidx.activity.OnBackPressedCallback;

import com.dortalor.android.sdk.activity.IkmOpenAdActivity;

public final class OpenAdBackCallbackAlt extends OnBackPressedCallback {
    public final IkmOpenAdActivity activity;

    public OpenAdBackCallbackAlt(IkmOpenAdActivity ikmOpenAdActivity) {
        super(true);
        this.activity = ikmOpenAdActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        IkmOpenAdActivity ikmOpenAdActivity = this.activity;
        if (!ikmOpenAdActivity.isBackBlocked) {
            ikmOpenAdActivity.finish();
        }
    }
}
