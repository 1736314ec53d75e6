/*
 * Keeps app-wide network state and shows an open ad when the app returns to the foreground. At
 * startup the application stores itself in the static instance, reads the current network type and
 * registers a system network callback. That callback updates hasNetwork and networkType, then
 * forwards each event to the listeners in networkCallbacks. When the app comes to the foreground,
 * a chain of guards and a delayed main-thread post lead to BaseSdkController loading and showing
 * the ad. isLoadingAds blocks a second attempt until one of the three ad callbacks clears it.
 */
package com.meltato.sdk.common.sdk_ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import ads.sdk.util.AdsEventTracker;
import ads.sdk.util.AdsListener;
import ads.sdk.util.NetworkUtils;
import ads.sdk.util.OpenAdsListener;
import ads.sdk.util.SdkLogger;
import ads.sdk.util.ShowAdsCallback;

import com.meltato.sdk.common.sdk_ads.app.SDKAdsApplication;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.SDKNetworkType;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseSdkApplication extends SDKAdsApplication {

    /**
     * Assigned in onCreate before super.onCreate(), so code that runs inside the superclass's
     * onCreate can already reach it through Companion.
     */
    public static BaseSdkApplication instance;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Delay between the foreground event and the allowed-activity check, in milliseconds.
     */
    public long resumeDelayMillis = 200L;
    /**
     * Passed as the timeout to loadAndShowOpenAds.
     */
    public long openAdsTimeoutMillis = 500L;

    /**
     * Matched with contains, so only the exact activity class qualifies; a subclass of a listed
     * class does not match.
     */
    @NotNull
    public ArrayList<Class<?>> allowedActivities = new ArrayList<>();

    /**
     * Each entry gets the same Network object after hasNetwork and networkType have already been
     * updated.
     */
    @NotNull
    public ArrayList<ConnectivityManager.NetworkCallback> networkCallbacks = new ArrayList<>();
    /**
     * Stays true until registerNetworkCallback takes the first reading.
     */
    public boolean hasNetwork = true;
    @NotNull
    public SDKNetworkType networkType = SDKNetworkType.TypeOther;

    @Nullable
    public OpenAdsListener openAdsListener;
    /**
     * Set just before an open ad loads and cleared by every ShowAdsCallback outcome; while it is
     * true, foreground events are skipped.
     */
    public boolean isLoadingAds;
    /**
     * Defaults to false, so no open ad shows until setEnableShowAds(true) is called.
     */
    public boolean enableShowAds;

    @NotNull
    public final SDKNetworkType getNetworkType() {
        return networkType;
    }

    /**
     * Returns 0 when the package cannot be found. On API 28 and up it uses the long version code;
     * older releases widen the int versionCode.
     */
    public final long getAppVersionCode() {
        long versionCode = 0L;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageInfo.getLongVersionCode()
                    : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        return versionCode;
    }

    @Nullable
    public ConnectivityManager connectivityManager;
    @Nullable
    public ConnectivityManager.NetworkCallback networkCallback;

    public final void registerNetworkCallback() {
        // Takes a reading right away, so the state is valid before any callback fires.
        hasNetwork = (networkType = NetworkUtils.INSTANCE.getCurrentNetworkType(this)) != SDKNetworkType.NotConnect;
        Object systemService = getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NotNull Network network) {
                super.onAvailable(network);
                networkType = NetworkUtils.INSTANCE.getCurrentNetworkType(BaseSdkApplication.this);
                hasNetwork = true;
                for (ConnectivityManager.NetworkCallback callback : networkCallbacks) {
                    callback.onAvailable(
                            network
                    );
                }
            }

            @Override
            public void onLost(@NotNull Network network) {
                super.onLost(network);
                // Re-reads the network type instead of assuming the device is offline. If another
                // network is still connected, hasNetwork stays true.
                updateNetworkState();
                for (ConnectivityManager.NetworkCallback callback : networkCallbacks) {
                    callback.onLost(
                            network
                    );
                }
            }
        };

        // Registration failures are ignored
        try {
            // From API 24 the callback follows only the system default network. Before that, it
            // fires for each network with cellular, Wi-Fi or Ethernet transport that has internet
            // capability.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                }
            } else {
                NetworkRequest request = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build();
                if (networkCallback != null && connectivityManager != null) {
                    connectivityManager.registerNetworkCallback(request, networkCallback);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    public final boolean getHasNetwork() {
        return hasNetwork;
    }

    public final void updateNetworkState() {
        hasNetwork = (networkType = NetworkUtils.INSTANCE.getCurrentNetworkType(this)) != SDKNetworkType.NotConnect;
    }

    public final void setEnableShowAds(boolean isEnableShowAds) {
        enableShowAds = isEnableShowAds;
    }

    public final void setAdsListener(@Nullable AdsListener listener) {
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        registerNetworkCallback();
        // Registers the activity name with the controller's list of activities that contain ads.
        BaseSdkController.Companion.getInstance().addContainAdActivity("PremiumActivity");
    }

    @Override
    public void onAppForeground(@Nullable LifecycleOwner result) {
        // The guards run in a fixed order: an ad already loading, showing disabled, then no
        // current activity. Each one logs and returns.
        if (isLoadingAds) {
            SdkLogger.INSTANCE.runLog("resumeOpenAds, LoadingAds");
            return;
        }
        if (!enableShowAds) {
            SdkLogger.INSTANCE.runLog("resumeOpenAds,enableShowAds=" + enableShowAds);
            return;
        }

        WeakReference reference = getCurrentActivityRef();
        // The activity is resolved now and captured by the delayed task; the allow-list check runs
        // only once the delay has passed.
        Activity activity = reference != null ? (Activity) reference.get() : null;
        if (activity == null) {
            SdkLogger.INSTANCE.runLog("resumeOpenAds,no activity found");
            return;
        }

        // Posts to the main looper so the ad is shown on the UI thread after resumeDelayMillis.
        new Handler(Looper.getMainLooper()).postDelayed(() -> showOpenAdsOnResume(
                activity
        ), resumeDelayMillis);
    }

    private void showOpenAdsOnResume(Activity activity) {
        // If the user has moved to an activity that is not listed, no event is logged and
        // isLoadingAds stays false.
        if (!allowedActivities.contains(activity.getClass())) {
            SdkLogger.INSTANCE.runLog("resumeOpenAds, no activity show resume ads");
            return;
        }
        // Track the pre-show event
        AdsEventTracker.INSTANCE
                .logEventWithAdsResult(
                        activity,
                        ActionAdsName.OPEN,
                        StatusAdsResult.PRE_SHOW,
                        "in_app",
                        ActionWithAds.SHOW_ADS,
                        "unknown",
                        "",
                        null
                );

        // Open ads start loading
        isLoadingAds = true;
        // The listener is told that loading has started only after isLoadingAds is set, so a
        // foreground event during this call is already blocked.
        OpenAdsListener listener = openAdsListener;
        if (listener != null) {
            listener.onAdLoading();
        }
        SdkLogger.INSTANCE.runLog("resumeOpenAds,onAdLoading");
        // Control returns through exactly one of the callbacks below, each of which clears
        // isLoadingAds.
        BaseSdkController.Companion.getInstance().loadAndShowOpenAds(
                activity,
                openAdsTimeoutMillis,
                "in_app",
                new ShowAdsCallback() {
                    @Override
                    public void onAdsShowFail() {
                        // The field is read once into a local, so the null check and the call use
                        // the same reference.
                        OpenAdsListener current = openAdsListener;
                        if (current != null) {
                            current.onAdShowFail();
                        }
                        isLoadingAds = false;
                        SdkLogger.INSTANCE.runLog("resumeOpenAds,onAdsShowFail");
                    }

                    @Override
                    public void onAdsShowed(int type) {
                        SdkLogger.INSTANCE.runLog("resumeOpenAds,onAdsShowed");
                        isLoadingAds = false;
                        OpenAdsListener current = openAdsListener;
                        if (current != null) {
                            current.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdsDismiss() {
                        isLoadingAds = false;
                        SdkLogger.INSTANCE.runLog("resumeOpenAds,onAdsDismiss");
                        OpenAdsListener current = openAdsListener;
                        if (current != null) {
                            current.onAdDismiss();
                        }
                    }
                }
        );
    }

    /**
     * Appends without de-duplicating; repeated classes do not change how contains behaves.
     */
    public final void addAllowedActivities(@NotNull Class<?>... activity) {
        Collections.addAll(allowedActivities, activity);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final Context getApplicationContext() {
            // Resolves through getInstance, so a fallback instance that was never attached would
            // be asked for its context.
            return getInstance().getApplicationContext();
        }

        /**
         * Synchronized so concurrent callers see one instance. It returns the object stored by
         * onCreate, or else constructs one directly; that instance has not run onCreate, so no
         * network callback is registered on it.
         */
        @NotNull
        public final synchronized BaseSdkApplication getInstance() {
            if (instance == null) {
                instance = new BaseSdkApplication();
            }
            return instance;
        }
    }

}
