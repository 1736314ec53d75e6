/*
 * Lazily builds a log line that reports whether the widget configuration holds any data. The
 * collection is read only when invoke runs.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class LogDefaultXmlWidget extends Lambda implements Function0 {
    public final IKSdkProdWidgetDto widgetDto;

    public LogDefaultXmlWidget(IKSdkProdWidgetDto iKSdkProdWidgetDto) {
        super(0);
        this.widgetDto = iKSdkProdWidgetDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        Collection data;
        StringBuilder sb = new StringBuilder("getDefaultXml_ configWidget=");
        IKSdkProdWidgetDto iKSdkProdWidgetDto = this.widgetDto;
        if (iKSdkProdWidgetDto != null) {
            data = iKSdkProdWidgetDto.getData();
        } else {
            data = null;
        }
        // The flag is false when the widget object is null, its data is null, or the data is
        // empty; one element is enough to make it true.
        sb.append(StringChunks.describeFilled(!(data == null || data.isEmpty())));
        return sb.toString();
    }
}
