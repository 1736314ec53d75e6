/*
 * Event reporter fixed to the "native" ad format through the base constructor.
 */
package com.google.ik_sdk.nativead2;

import com.google.ik_sdk.ads.AdEventBase;

public final class NativeAdEventReporter extends AdEventBase {
    public NativeAdEventReporter() {
        super("native");
    }
}
