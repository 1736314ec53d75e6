// Stands in for Unity Ads' generated gateway message AdRequest.BannerSize (not served), with the
// builder members BannerSizeDsl calls.
package gateway.v1;

public final class AdRequestOuterClass$BannerSize extends GatewayMessage {
    private int width;
    private int height;

    public static final class Builder {
        private final AdRequestOuterClass$BannerSize message = new AdRequestOuterClass$BannerSize();

        public Builder setWidth(int value) {
            message.width = value;
            return this;
        }

        public Builder setHeight(int value) {
            message.height = value;
            return this;
        }

        public AdRequestOuterClass$BannerSize build() {
            return message;
        }
    }
}
