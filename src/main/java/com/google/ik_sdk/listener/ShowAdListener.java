package com.google.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

/**
 * Told when a requested full-screen ad cannot be shown.
 */
public interface ShowAdListener {

    void onAdShowFail(IKAdError error);
}
