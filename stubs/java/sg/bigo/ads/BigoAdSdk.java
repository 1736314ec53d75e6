// Stand-in for Bigo Ads' sg.bigo.ads.BigoAdSdk: initialisation succeeds at once, on the main looper.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public class BigoAdSdk {
    private BigoAdSdk() {
    }

    public static void initialize(Context context, AdConfig config, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitialized);
        }
    }

    public interface InitListener {
        void onInitialized();
    }
}
