/*
 * Keeps process-wide SDK settings in mutable static fields that are read through getters on a
 * singleton, and forwards registrations into SdkInitializer's static state. Network callbacks and
 * activity classes are appended to SdkInitializer's queues, and the attribution listener replaces
 * SdkInitializer's single listener. updateNetworkType asks PremiumChecker for the current network
 * type, stores it on SdkInitializer and sets SdkInitializer.enabled from it. Because the fields
 * are static, every caller shares the same values and sees the last write from setLoaded.
 */
package app.media;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.ik_sdk.lifecycle.PremiumChecker;
import com.google.ik_sdk.lifecycle.SdkInitializer;
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NetworkConfig {

    /**
     * The getters are instance methods but read static fields, so every NetworkConfig object sees
     * identical values.
     */
    public static final NetworkConfig instance = new NetworkConfig();
    public static boolean adsEnabled = false;
    public static long cacheTimeout = 30000;
    public static boolean debug = false;
    public static boolean enabled = true;
    public static long initDelay = 200;
    public static boolean loaded = false;

    public static String productType = "inapp";
    public static boolean premium = false;
    public static long retryTimeout = 30000;

    /**
     * Callbacks are queued on SdkInitializer, whose registered NetworkStateCallback passes network events on to them.
     */
    public final void addNetworkCallback(ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNull(networkCallback, "callback");
        SdkInitializer.pendingEvents.add(networkCallback);
    }

    public final long getCacheTimeout() {
        return cacheTimeout;
    }

    public final long getInitDelay() {
        return initDelay;
    }

    public final String getProductType() {
        return productType;
    }

    public final long getRetryTimeout() {
        return retryTimeout;
    }

    public final boolean isAdsEnabled() {
        return adsEnabled;
    }

    public final boolean isDebug() {
        return debug;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final boolean isPremium() {
        return premium;
    }

    /**
     * Classes are appended in argument order, and a call with no arguments adds nothing.
     */
    public final void registerActivities(Class... activities) {
        Intrinsics.checkNotNull(activities, "activity");
        CollectionsKt.addAll(SdkInitializer.pendingTokens, activities);
    }

    /**
     * Overwrites any earlier listener, so only the latest one is kept.
     */
    public final void setListener(AttributionListener listener) {
        Intrinsics.checkNotNull(listener, "var1");
        SdkInitializer.attributionListener = listener;
    }

    public final void setLoaded(boolean loaded) {
        NetworkConfig.loaded = loaded;
    }

    public final void updateNetworkType(Context context) {
        boolean connected;
        Intrinsics.checkNotNull(context, "context");
        SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
        SDKNetworkType networkType = PremiumChecker.getNetworkType(context);
        // A null type throws here, before either SdkInitializer field is written.
        Intrinsics.checkNotNull(networkType, "<set-?>");
        SdkInitializer.networkType = networkType;
        // Every network type except NotConnect counts as connected.
        if (networkType != SDKNetworkType.NotConnect) {
            connected = true;
        } else {
            connected = false;
        }
        SdkInitializer.enabled = connected;
    }
}
