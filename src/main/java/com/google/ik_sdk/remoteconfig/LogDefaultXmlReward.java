/*
 * Lazily builds a log line that reports whether a reward configuration object was supplied. Any
 * non-null object counts as filled, and StringChunks.describeFilled turns the flag into the text
 * after the prefix.
 */
package com.google.ik_sdk.remoteconfig;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.lifecycle.StringChunks;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

import kotlin.jvm.functions.Function0;

public final class LogDefaultXmlReward extends Lambda implements Function0 {
    public final IKSdkRewardDto rewardDto;

    public LogDefaultXmlReward(IKSdkRewardDto iKSdkRewardDto) {
        super(0);
        this.rewardDto = iKSdkRewardDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        return "getDefaultXml_ sdkReward=" + StringChunks.describeFilled(this.rewardDto != null);
    }
}
