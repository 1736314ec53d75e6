/*
 * Builds a log line on demand that says whether the collection stored in a JobHolder holds any
 * elements.
 */
package com.google.ik_sdk.remoteconfig;

import app.media.JobHolder;
import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ListOpenDefaultDtoLog extends Lambda<String> implements Function0<String> {
    public final JobHolder dtoHolder;

    public ListOpenDefaultDtoLog(JobHolder jobHolder) {
        super(0);
        this.dtoHolder = jobHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The holder's value is read when invoke runs, so later changes are reflected. The value
        // must be a non-null Collection, or the cast or isEmpty fails.
        return "getDefaultXmlCustom_ listOpenDefaultDto " + StringChunks.describeFilled(Boolean.valueOf(!((Collection) this.dtoHolder.value).isEmpty()));
    }
}
