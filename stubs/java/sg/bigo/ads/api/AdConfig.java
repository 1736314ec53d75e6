// Stand-in for Bigo Ads' sg.bigo.ads.api.AdConfig.
package sg.bigo.ads.api;

public class AdConfig {
    private AdConfig() {
    }

    public static class Builder {
        /**
         * Bigo keeps the app id; this stub drops it.
         */
        public Builder setAppId(String appId) {
            return this;
        }

        public AdConfig build() {
            return new AdConfig();
        }
    }
}
