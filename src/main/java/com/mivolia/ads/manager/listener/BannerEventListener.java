/*
 * Declares the callbacks for a banner ad's lifecycle, from load through impression, click and
 * close, each given the ad's mode and screen strings.
 */
package com.mivolia.ads.manager.listener;

import org.jetbrains.annotations.NotNull;

public interface BannerEventListener {
    void onAdBannerLoaded(@NotNull String mode, @NotNull String screen);
    void onAdBannerOpened(@NotNull String mode, @NotNull String screen);
    void onAdBannerClicked(@NotNull String mode, @NotNull String screen);
    void onAdBannerClose(@NotNull String mode, @NotNull String screen);
    void onAdBannerFailed(@NotNull String mode, @NotNull String screen);
    void onAdImpression(@NotNull String mode, @NotNull String screen);
}
