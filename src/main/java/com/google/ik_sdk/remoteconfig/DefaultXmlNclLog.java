/*
 * A log supplier that reports whether the default NCL config carries data, passing the result to
 * StringChunks.describeFilled.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlNclLog extends Lambda<String> implements Function0<String> {
    public final IKSdkCustomNCLDto dto;

    public DefaultXmlNclLog(IKSdkCustomNCLDto dto) {
        super(0);
        this.dto = dto;
    }

    @Override
    public String invoke() {
        Collection data;
        IKSdkCustomNCLDto iKSdkCustomNCLDto = dto;
        boolean z = false;
        if (iKSdkCustomNCLDto != null) {
            data = iKSdkCustomNCLDto.getData();
        } else {
            data = null;
        }
        // The flag is true only when the DTO exists and getData() yields a non-null, non-empty
        // collection. For example, a DTO whose data is empty reports false, the same as a null
        // DTO.
        if (data != null && !data.isEmpty()) {
            z = true;
        }
        return "getDefaultXml_ configNCL=" + StringChunks.describeFilled(Boolean.valueOf(z));
    }
}
