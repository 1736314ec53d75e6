package com.dortalor.android.sdk.ads;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131099721;
        public static final int primary = 2131100085;
        public static final int white = 2131100186;

        private color() {
        }
    }

    public static final class drawable {
        public static final int circle_close = 2131231397;
        public static final int ic_bid_ads_close = 2131231640;
        public static final int ic_launcher_background = 2131231806;
        public static final int ic_launcher_foreground = 2131231807;
        public static final int ic_volume_high = 2131232117;
        public static final int ic_volume_off = 2131232118;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cached_video_view_pb = 2131362118;
        public static final int cached_video_view_video = 2131362119;
        public static final int container = 2131362200;
        public static final int imvVolume = 2131362690;
        public static final int interIKAd_Close = 2131362746;
        public static final int interIKAd_closeContainer = 2131362747;
        public static final int interIKAd_timeAdText = 2131362748;
        public static final int linearProgress = 2131362899;
        public static final int main = 2131363111;
        public static final int mainFrameLayoutContainer = 2131363112;
        public static final int playerView = 2131363507;
        public static final int progress_circular = 2131363521;
        public static final int videoPlayerContainer = 2131364017;
        public static final int webView = 2131364060;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_dortalor_interstitial = 2131558435;
        public static final int activity_vast_custom = 2131558461;
        public static final int cached_video_view = 2131558617;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886213;

        private string() {
        }
    }

    public static final class style {
        public static final int IkmTranslucent = 2131951951;
        public static final int ProgressbarIndicator = 2131951984;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082689;
        public static final int data_extraction_rules = 2132082691;
        public static final int network_security_config = 2132082696;

        private xml() {
        }
    }
}
