/*
 * Stateless log-message supplier whose shared INSTANCE returns a fixed getDefaultXmlCustom_ tag on
 * every invoke. The tag ends in a trailing space.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlCustomLog extends Lambda<Object> implements Function0<Object> {
    public static final DefaultXmlCustomLog INSTANCE = new DefaultXmlCustomLog();

    public DefaultXmlCustomLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "getDefaultXmlCustom_ ";
    }
}
