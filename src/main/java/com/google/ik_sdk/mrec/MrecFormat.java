/*
 * An ad event reporter fixed to the "mrec" format string for AdEventBase.
 */
package com.google.ik_sdk.mrec;

import com.google.ik_sdk.ads.AdEventBase;

public final class MrecFormat extends AdEventBase {
    public MrecFormat() {
        super("mrec");
    }
}
