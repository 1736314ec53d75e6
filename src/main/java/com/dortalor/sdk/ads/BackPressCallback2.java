/*
 * Back-press callback, enabled from construction by super(true), that sends each back press to the
 * fragment's handleBack.
 */
package com.dortalor.sdk.ads;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback2 extends OnBackPressedCallback {
    public final VastAdFragment fragment;

    public BackPressCallback2(VastAdFragment fragment) {

        super(true);
       this.fragment=fragment;
    }

    @Override
    public void handleOnBackPressed() {

            this.fragment.handleBack();
    }
}
