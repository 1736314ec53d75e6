/*
 * Lazily builds a debug line reporting whether app-open production config has data. The text is
 * "getDefaultXml_ configOpen=" followed by StringChunks.describeFilled applied to that boolean.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ProdOpenConfigLog extends Lambda<String> implements Function0<String> {
    public final IKSdkProdOpenDto prodOpenDto;

    public ProdOpenConfigLog(IKSdkProdOpenDto iKSdkProdOpenDto) {
        super(0);
        this.prodOpenDto = iKSdkProdOpenDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("getDefaultXml_ configOpen=");
        IKSdkProdOpenDto iKSdkProdOpenDto = this.prodOpenDto;
        Collection data = iKSdkProdOpenDto != null ? iKSdkProdOpenDto.getData() : null;
        // True only when the DTO is non-null and its data collection has at least one element; a
        // null DTO, null data or an empty collection all give false.
        sb.append(StringChunks.describeFilled(Boolean.valueOf(!(data == null || data.isEmpty()))));
        return sb.toString();
    }
}
