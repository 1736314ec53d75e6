/*
 * A log supplier that reports whether the default inter config carries data, passing the result to
 * StringChunks.describeFilled.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlInterLog extends Lambda<String> implements Function0<String> {
    public final IKSdkProdInterDto dto;

    public DefaultXmlInterLog(IKSdkProdInterDto dto) {
        super(0);
        this.dto = dto;
    }

    @Override
    public String invoke() {
        Collection data;
        IKSdkProdInterDto iKSdkProdInterDto = dto;
        boolean z = false;
        if (iKSdkProdInterDto != null) {
            data = iKSdkProdInterDto.getData();
        } else {
            data = null;
        }
        // The flag is true only if the DTO is non-null and getData() returns a non-empty
        // collection. For example, a null DTO, a null list and an empty list all report false,
        // while a one-item list reports true.
        if (data != null && !data.isEmpty()) {
            z = true;
        }
        return "getDefaultXml_ configInter=" + StringChunks.describeFilled(Boolean.valueOf(z));
    }
}
