/*
 * Merges the GAM load and present listener interfaces into one type, so a single object receives
 * load success or failure, show success or failure, click and expiry callbacks.
 */
package app.media;

import androidx.annotation.NonNull;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.InternalGAMAdLoadListener;
import io.bidmachine.ads.networks.gam.InternalGAMAdPresentListener;
import io.bidmachine.utils.BMError;

public interface GamAdListener extends InternalGAMAdLoadListener, InternalGAMAdPresentListener {
    @Override
    void onAdClicked();

    @Override
    void onAdExpired();

    @Override
    void onAdLoadFailed(@NonNull BMError bMError);

    @Override
    void onAdLoaded(@NonNull InternalGAMAd internalGAMAd);

    @Override
    void onAdShowFailed(@NonNull BMError bMError);

    @Override
    void onAdShown();
}
