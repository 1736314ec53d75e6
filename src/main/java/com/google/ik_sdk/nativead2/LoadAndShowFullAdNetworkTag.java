/*
 * Supplies the fixed name of the full-screen network flow as a string. The shared INSTANCE is
 * enough because the result never changes.
 */
package com.google.ik_sdk.nativead2;

import app.media.LambdaBase;

import kotlin.jvm.functions.Function0;

public final class LoadAndShowFullAdNetworkTag extends LambdaBase<String> implements Function0<String> {

    public static final LoadAndShowFullAdNetworkTag INSTANCE = new LoadAndShowFullAdNetworkTag();

    public LoadAndShowFullAdNetworkTag() {
        super(0);
    }

    @Override
    public String invoke() {
        return "loadAndShowFullAdNetwork";
    }
}
