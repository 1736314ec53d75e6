/*
 * Builds, only when invoked, a debug line telling whether rewarded production config has data. The
 * text is "getDefaultXml_ configReward=" followed by StringChunks.describeFilled of that boolean.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ProdRewardConfigLog extends Lambda<String> implements Function0<String> {
    public final IKSdkProdRewardDto prodRewardDto;

    public ProdRewardConfigLog(IKSdkProdRewardDto iKSdkProdRewardDto) {
        super(0);
        this.prodRewardDto = iKSdkProdRewardDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("getDefaultXml_ configReward=");
        IKSdkProdRewardDto iKSdkProdRewardDto = this.prodRewardDto;
        Collection data = iKSdkProdRewardDto != null ? iKSdkProdRewardDto.getData() : null;
        // Example: a DTO whose data holds two entries gives true, while a null DTO or empty data
        // gives false. Nulls are checked before isEmpty, so no NullPointerException arises.
        sb.append(StringChunks.describeFilled(Boolean.valueOf(!(data == null || data.isEmpty()))));
        return sb.toString();
    }
}
