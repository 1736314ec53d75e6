package com.google.ik_sdk.remoteconfig;

import app.media.z54;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlEmptyLog extends z54<String> implements Function0<String> {
    public static final DefaultXmlEmptyLog INSTANCE = new DefaultXmlEmptyLog();

    public DefaultXmlEmptyLog() {
        super(0);
    }

    @Override
    public String invoke() {
        // A fixed prefix with nothing after it. The trailing space is part of the message.
        return "getDefaultXml_ ";
    }
}
