/*
 * Lazily built log text: invoke() joins the label and the Bundle's string form as "label: bundle",
 * so the Bundle is only turned into text when the message is asked for.
 */
package com.google.ik_sdk.logging;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BundleLogMessage extends Lambda<String> implements Function0<String> {
    public final String label;
    public final Bundle bundle;
    public BundleLogMessage(String str, Bundle bundle) {
        super(0);
        this.label = str;
        this.bundle = bundle;
    }

    @Override
    public final String invoke() {
        return this.label + ": " + this.bundle;
    }
}
