// Stand-in for Meta Audience Network's com.facebook.ads.AdView (banner): loadAd ends in Audience Network's
// no-fill error on the main looper, so the banner stays empty.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    /**
     * The placement ID and size are ignored here, whereas Audience Network uses them to request
     * and size the banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config != null && config.listener != null) {
                config.listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    @Override
    public void destroy() {
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
