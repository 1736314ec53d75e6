package com.dortalor.sdk.ads;

import app.media.ho5;

public final class BackPressCallback2 extends ho5 {
    public final VastAdFragment fragment;

    public BackPressCallback2(VastAdFragment fragment) {

        super(true);
       this.fragment=fragment;
    }

    /**
     * Every back press is routed to the fragment's handleBack.
     */
    @Override
    public void handleOnBackPressed() {

            this.fragment.handleBack();
    }
}
