/*
 * Serves as the base for premium-related screens. It applies a saved or forced language before the
 * context is used, and it shows or dismisses a no-internet dialog from the connectivity at
 * creation and from later network callbacks. It creates the two ad helpers in interstitialAds and
 * rewardAds on first use and releases them in onDestroy. In the reward flow, a RewardAdsDialog's
 * choices set rewardEarned, RewardAdCallback sets adFinished through the static accessors, and the
 * dismiss handler reports failure when no choice was made. Navigation helpers pick one of several
 * premium screens from preference flags and premium state, always passing the caller's screen name
 * under KEY_SCREEN.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.dortalor.android.sdk.utils.IKUtils;
import com.google.ik_sdk.lifecycle.SdkInitializer;
import com.seltarix.cast68.screen.tab.premium.PremiumActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultJapanActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumDefaultV2Activity;
import com.seltarix.cast68.screen.tab.premium.PremiumEventVideoActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumExpiredActivity;
import com.seltarix.cast68.screen.tab.premium.PremiumSaleXmasActivity;
import com.seltarix.cast68.screen.tab.premium.SalePremiumEventActivity;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class BasePremiumActivity extends AppCompatActivity {
    /**
     * Shared Companion instance; its class has no members beyond its two constructors.
     */
    public static final Companion Companion2 = new Companion(null);
    /**
     * Reset to false at the start of showRewardAdWithCallback and set to true by RewardAdCallback
     * when a reward is granted; completion on ad dismissal depends on it.
     */
    public boolean adFinished;
    /**
     * Holds the last no-internet dialog built by updateNetworkDialog; it is replaced on each
     * offline report that finds no added dialog.
     */
    public NoInternetDialog noInternetDialog;
    /**
     * True once the user picks either option in the reward dialog; the dialog's dismiss handler
     * reads it to decide whether to report failure.
     */
    public boolean rewardEarned;
    /**
     * Created on first use by showNativeAd or showRewardAdWithCallback, then released and set to
     * null in onDestroy.
     */
    public ScreenAdController rewardAds = null;
    /**
     * Created on first use by either interstitial method, then destroyed and set to null in
     * onDestroy.
     */
    public AdSession interstitialAds = null;
    public LoadingDialogFragment loadingDialog = null;
    /**
     * Kept in a field so onDestroy can act on the same instance that onCreate registered.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Carries no state; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public  Companion(DefaultConstructorMarker constructor) {
            this();
        }
    }

    /**
     * Returns null until an ad method creates the controller, and again after onDestroy.
     */
    public final ScreenAdController getRewardAds() {
        return this.rewardAds;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // A null context still reaches super but gets no locale applied.
        if (context == null) {
            return;
        }
        // After the first-run intro, the Japan flag forces "ja": it is saved under
        // KEY_LANGUAGE_SAVE and applied, overriding any other saved language.
        if (!SharedPrefsUtil.getInstance().isIntroFirstTime() && SharedPrefsUtil.getInstance().isJapan(this)) {
            SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_SAVE", "ja");
            LocaleHelper.Companion.setLocale(context, "ja");
            return;
        }
        // Otherwise the language stored in preferences is applied unchanged.
        String language = SharedPrefsUtil.getInstance().getLanguage(this);
        LocaleHelper.Companion.setLocale(context, language);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MediaHelper.setStatusBarColor2(this, com.casttv.castforchromecast.screencast.R.color.white);
        CastSessionManager.getInstance().isLoading = true;
        // Checks connectivity once at creation; later changes arrive through the callback
        // registered below.
        updateNetworkDialog(IKUtils.isConnectionAvailable());
        // The callback is dropped in onDestroy, so a closed screen is neither kept nor told of changes.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                // Both network events go through updateNetworkDialog, which ignores them once the
                // activity is finishing.
                setNetworkState(BasePremiumActivity.this, true);
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                setNetworkState(BasePremiumActivity.this, false);
            }
        };
        IkSdkController.INSTANCE.registerNetworkCallback(networkCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SdkInitializer.pendingEvents.remove(networkCallback);
        AdSession adSession = this.interstitialAds;
        if (adSession != null) {
            adSession.destroy();
        }
        // Nulling the field after release means no later call reuses a destroyed helper; the show
        // methods would build a new one instead.
        this.interstitialAds = null;
        ScreenAdController screenAdController = this.rewardAds;
        if (screenAdController != null) {
            screenAdController.release();
        }
        this.rewardAds = null;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus change, so the bars are hidden again each time focus shifts
        // while the preference is on.
        if (SharedPrefsUtil.getInstance().isHideBottomNavigationBar()) {
            DeviceUtilsKt.hideSystemBars(this);
        }
    }

    public final void finishActivity() {
        finish();
    }

    public final void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        // MediaHelper.restoreActivity runs right after each start request, the same pairing used
        // by every navigation method here.
        MediaHelper.restoreActivity(this);
    }

    /**
     * Example: text Pro and color #FF0000 give <font color=#FF0000>Pro</font>; neither argument is
     * altered.
     */
    public final String wrapColorText(String text, String color) {
        return "<font color=" + color + ">" + text + "</font>";
    }

    /**
     * One dialog instance is created and reused; each call shows it again unless it is still
     * added.
     */
    public final void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialogFragment.Companion.newInstance();
        }
        LoadingDialogFragment loadingDialogFragment = this.loadingDialog;
        if (loadingDialogFragment != null && !loadingDialogFragment.isAdded()) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            loadingDialogFragment.show(supportFragmentManager, "dialog loading");
        }
    }

    /**
     * Does nothing if showLoadingDialog was never called; otherwise it hands dismissal to the
     * dialog's startAutoDismiss.
     */
    public final void dismissLoadingDialog() {
        LoadingDialogFragment loadingDialogFragment = this.loadingDialog;
        if (loadingDialogFragment != null) {
            loadingDialogFragment.startAutoDismiss();
        }
    }

    /**
     * Builds the AdSession on first use, bound to this activity's lifecycle, then asks it to load
     * for the screen with no listener.
     */
    public final void showInterstitialAd(String screen) {
        if (this.interstitialAds == null) {
            Lifecycle lifecycle = getLifecycle();
            this.interstitialAds = new AdSession(lifecycle);
        }
        AdSession adSession = this.interstitialAds;
        if (adSession != null) {
            adSession.loadAd(screen, null);
        }
    }

    /**
     * Shares the rewardAds controller with showRewardAdWithCallback, creating it on first use, and
     * calls its loadInterstitial for the screen with no listener.
     */
    public final void showNativeAd(String screen) {
        if (this.rewardAds == null) {
            Lifecycle lifecycle = getLifecycle();
            this.rewardAds = new ScreenAdController(lifecycle);
        }
        ScreenAdController screenAdController = this.rewardAds;
        if (screenAdController != null) {
            screenAdController.loadInterstitial(screen, null);
        }
    }

    /**
     * Forwards the name to prepareScreenAd with a null second argument; no field of this activity
     * changes.
     */
    public final void trackScreen(String nameScreen) {
        IkSdkController.INSTANCE.prepareScreenAd(nameScreen, null);
    }

    /**
     * Delegates unchanged, so both overloads share the same interstitialAds session.
     */
    public final void showInterstitialAd(String screen, AdCallback callback) {
        showInterstitialAdWithCallback(screen, callback);
    }

    public final void showInterstitialAdWithCallback(String screen, AdCallback callback) {
        if (this.interstitialAds == null) {
            Lifecycle lifecycle = getLifecycle();
            this.interstitialAds = new AdSession(lifecycle);
        }
        AdSession adSession = this.interstitialAds;
        if (adSession != null) {
            // Shows the loading dialog while the ad is being prepared
            adSession.showAd(this, screen, callback, new CountdownTimer(2000L) {
                @Override
                public void onHideLoading() {
                    BasePremiumActivity.this.dismissLoadingDialog();
                }

                @Override
                public void onShowLoading() {
                    BasePremiumActivity.this.showLoadingDialog();
                }
            });
        }
    }

    public final void showRewardAdWithCallback(final String screenName, final OnCompleteCallback callback) {
        // A controller already built by showNativeAd is reused here.
        if (getRewardAds() == null) {
            Lifecycle lifecycle = getLifecycle();
            this.rewardAds = new ScreenAdController(lifecycle);
        }
        // Both flags are reset before each attempt so values from an earlier reward cannot carry
        // into this one.
        this.adFinished = false;
        this.rewardEarned = false;
        AnalyticsEvents.trackReward(screenName);
        BaseDialog baseDialogCreate = RewardAdsDialog.Companion.create(new RewardAdsDialog.RewardListener() {
            @Override
            public void onCancel() {
                // Cancel also counts as a choice: rewardEarned is set so the dismiss handler
                // reports no failure, and the sale screen opens with the name prefixed, for
                // example reward_home.
                setRewardEarned(BasePremiumActivity.this, true);
                BasePremiumActivity basePremiumActivity = BasePremiumActivity.this;
                basePremiumActivity.openSalePremiumScreen("reward_" + screenName);
            }

            @Override
            public void onWatch() {
                // Set before the ad shows, so closing the dialog for the ad does not trigger
                // onFailed; completion then rests with RewardAdCallback.
                setRewardEarned(BasePremiumActivity.this, true);
                ScreenAdController rewardAds = BasePremiumActivity.this.getRewardAds();
                // If onDestroy has already released the controller, this choice ends with neither
                // onComplete nor onFailed being called.
                if (rewardAds != null) {
                    BasePremiumActivity activity = BasePremiumActivity.this;
                    rewardAds.showRewardedAd(activity, screenName, new RewardAdCallback(activity, callback));
                }
            }
        });
        baseDialogCreate.setOnDismissCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleDismiss();
                return Unit.INSTANCE;
            }

            public final void handleDismiss() {
                // Dismissing the dialog with neither choice leaves rewardEarned false and reports
                // onFailed; a null callback is skipped.
                if (!getRewardEarned(BasePremiumActivity.this)) {
                    OnCompleteCallback onCompleteCallback = callback;
                    if (onCompleteCallback != null) {
                        onCompleteCallback.onFailed();
                    }
                }
            }
        });
        baseDialogCreate.showDialog(getSupportFragmentManager());
    }

    public final void openMessenger() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb-messenger://user/100000000000001"));
        // If no app handles the custom scheme, startActivity throws and the web URL is opened
        // instead.
        try {
            startActivity(intent);
        } catch (Exception unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/messages/t/100000000000001"));
            startActivity(intent2);
        }
    }

    public final void updateNetworkDialog(boolean connected) {
        // Reports that arrive after finishing begins are ignored, so a closing screen's fragments
        // are left alone.
        if (isFinishing()) {
            return;
        }
        // When back online, only a dialog that is currently added is dismissed; allowing state
        // loss lets this run even after the activity state has been saved.
        if (connected) {
            Fragment dialog = this.noInternetDialog;
            if (dialog != null) {
                if (dialog.isAdded()) {
                    DialogFragment shownDialog = this.noInternetDialog;
                    if (shownDialog != null) {
                        shownDialog.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // An offline report builds and shows a new dialog unless one is already added, and the
        // field is overwritten with it.
        if (this.noInternetDialog != null && this.noInternetDialog.isAdded()) {
            return;
        }
        // The offline event is tracked only when a new dialog is about to be built.
        AnalyticsEvents.trackScreenActive("on_create_not_internet", false);
        NoInternetDialog noInternetDialogNewInstance = NoInternetDialog.Companion.newInstance(new NoInternetDialog.Listener() {
            @Override
            public void onRetry() {
                // Retry does not recheck connectivity; it only opens the system Wi-Fi settings.
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                BasePremiumActivity.this.startActivity(intent);
            }
        });
        this.noInternetDialog = noInternetDialogNewInstance;
        if (noInternetDialogNewInstance != null) {
            noInternetDialogNewInstance.showDialog(getSupportFragmentManager());
        }
    }

    public final void openPremiumScreen(String screenName) {
        // This condition is false only for a non-premium user whose premium has expired; everyone
        // else, including non-premium users without expiry, takes this branch.
        if (PremiumChecker.isPremium() || !PremiumChecker.isPremiumExpired()) {
            // Checks run in a fixed order: Vietnam, then Xmas, then default type, then Japan; the
            // first match wins.
            Boolean boolIsVietnam = SharedPrefsUtil.getInstance().isVietnam();
            if (boolIsVietnam.booleanValue()) {
                Intent intent = new Intent(this, (Class<?>) PremiumActivity.class);
                intent.putExtra("KEY_SCREEN", screenName);
                startActivity(intent);
                MediaHelper.restoreActivity(this);
                return;
            }
            Boolean boolIsEnableXmas = SharedPrefsUtil.getInstance().isEnableXmas();
            if (boolIsEnableXmas.booleanValue()) {
                if (SharedPrefsUtil.getInstance().isJapan(this)) {
                    Intent intent2 = new Intent(this, (Class<?>) PremiumDefaultJapanActivity.class);
                    intent2.putExtra("KEY_SCREEN", screenName);
                    startActivity(intent2);
                    MediaHelper.restoreActivity(this);
                    return;
                }
                Intent intent3 = new Intent(this, (Class<?>) PremiumEventVideoActivity.class);
                intent3.putExtra("KEY_SCREEN", screenName);
                startActivity(intent3);
                MediaHelper.restoreActivity(this);
                return;
            }
            // Example: with Vietnam and Xmas off, type premium_default_v2 and Japan set, the V2
            // screen opens because the type is tested first; a null type just fails this test.
            if (Objects.equals(SharedPrefsUtil.getInstance().getPremiumDefaultType(), "premium_default_v2")) {
                Intent intent4 = new Intent(this, (Class<?>) PremiumDefaultV2Activity.class);
                intent4.putExtra("KEY_SCREEN", screenName);
                startActivity(intent4);
                MediaHelper.restoreActivity(this);
                return;
            }
            if (SharedPrefsUtil.getInstance().isJapan(this)) {
                Intent intent5 = new Intent(this, (Class<?>) PremiumDefaultJapanActivity.class);
                intent5.putExtra("KEY_SCREEN", screenName);
                startActivity(intent5);
                MediaHelper.restoreActivity(this);
                return;
            }
            Intent intent6 = new Intent(this, (Class<?>) PremiumEventVideoActivity.class);
            intent6.putExtra("KEY_SCREEN", screenName);
            startActivity(intent6);
            MediaHelper.restoreActivity(this);
            return;
        }
        Intent intent7 = new Intent(this, (Class<?>) PremiumExpiredActivity.class);
        intent7.putExtra("KEY_SCREEN", screenName);
        startActivity(intent7);
        MediaHelper.restoreActivity(this);
    }

    public final void openSalePremiumScreen(String screenName) {
        // Uses the same premium test as openPremiumScreen, but outside Vietnam it ignores Japan
        // and the default type: Xmas picks the Xmas sale screen, otherwise the sale event screen.
        if (PremiumChecker.isPremium() || !PremiumChecker.isPremiumExpired()) {
            Boolean boolIsVietnam = SharedPrefsUtil.getInstance().isVietnam();
            if (boolIsVietnam.booleanValue()) {
                Intent intent = new Intent(this, (Class<?>) PremiumActivity.class);
                intent.putExtra("KEY_SCREEN", screenName);
                startActivity(intent);
                MediaHelper.restoreActivity(this);
                return;
            }
            Boolean boolIsEnableXmas = SharedPrefsUtil.getInstance().isEnableXmas();
            if (boolIsEnableXmas.booleanValue()) {
                Intent intent2 = new Intent(this, (Class<?>) PremiumSaleXmasActivity.class);
                intent2.putExtra("KEY_SCREEN", screenName);
                startActivity(intent2);
                MediaHelper.restoreActivity(this);
                return;
            }
            Intent intent3 = new Intent(this, (Class<?>) SalePremiumEventActivity.class);
            intent3.putExtra("KEY_SCREEN", screenName);
            startActivity(intent3);
            MediaHelper.restoreActivity(this);
            return;
        }
        Intent intent4 = new Intent(this, (Class<?>) PremiumExpiredActivity.class);
        intent4.putExtra("KEY_SCREEN", screenName);
        startActivity(intent4);
        MediaHelper.restoreActivity(this);
    }

    /**
     * These static accessors let the anonymous classes here and RewardAdCallback reach the flags
     * and the network handler through an activity reference.
     */
    public static final void setNetworkState(BasePremiumActivity activity, boolean connected) {
        activity.updateNetworkDialog(connected);
    }

    public static final boolean getRewardEarned(BasePremiumActivity activity) {
        return activity.rewardEarned;
    }

    public static final boolean isAdFinished(BasePremiumActivity activity) {
        return activity.adFinished;
    }

    public static final void setRewardEarned(BasePremiumActivity activity, boolean rewardEarned) {
        activity.rewardEarned = rewardEarned;
    }

    public static final void setAdFinished(BasePremiumActivity activity, boolean adFinished) {
        activity.adFinished = adFinished;
    }
}
