/*
 * An AdEventBase subtype fixed to the event type label "inter".
 */
package com.google.ik_sdk.inter;

import com.google.ik_sdk.ads.AdEventBase;

public final class InterstitialAdType extends AdEventBase {

    public InterstitialAdType() {
        super("inter");
    }

}
