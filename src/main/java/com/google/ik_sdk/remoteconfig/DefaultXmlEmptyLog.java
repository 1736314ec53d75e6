/*
 * A singleton log supplier whose invoke returns the fixed getDefaultXml_ prefix with no detail
 * appended.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlEmptyLog extends Lambda<String> implements Function0<String> {
    public static final DefaultXmlEmptyLog INSTANCE = new DefaultXmlEmptyLog();

    public DefaultXmlEmptyLog() {
        super(0);
    }

    @Override
    public String invoke() {
        return "getDefaultXml_ ";
    }
}
