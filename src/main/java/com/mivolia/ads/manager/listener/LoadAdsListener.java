/*
 * Callbacks for a loaded ad's load result, its dismissal and a failure to show it, each tagged
 * with the ad's mode and screen strings.
 */
package com.mivolia.ads.manager.listener;

import org.jetbrains.annotations.NotNull;

public interface LoadAdsListener {

    void onAdLoaded(@NotNull String mode, @NotNull String screen);

    void onAdFailed(@NotNull String mode, @NotNull String screen);

    void onAdDismiss(@NotNull String mode, @NotNull String screen);

    void onAdShowFailed(@NotNull String mode, @NotNull String screen);

}
