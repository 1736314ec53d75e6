/*
 * Turns app actions into analytics events: each track method fills a new Bundle with string
 * parameters and hands it to AnalyticsLogger.logEvent under a fixed event name, while trackAction
 * takes the event name from its caller and the two set methods store user properties instead.
 * Boolean outcomes become the status strings success or fail. Device-related events read
 * deviceName and deviceId from the CastSessionManager singleton and the TV type from
 * TvTypeResolver, so those must be set before connection and purchase events are logged. No state
 * is kept in this class.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;

import com.connectsdk.device.ConnectableDevice;
import com.dortalor.android.sdk.utils.IKUtils;
import com.google.ik_sdk.logging.AnalyticsLogger;
import com.seltarix.cast68.utils.pref.SharedPrefsUtil;

public abstract class AnalyticsEvents {
    public static void trackUiMode(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("ui_mode", bundle);
    }

    public static void trackUpdateApp(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("update_app", bundle);
    }

    /**
     * Logs a cast event for choosing an item. The Boolean is unboxed, so a null status throws
     * NullPointerException; str2 goes into device_name unchanged, without the space replacement
     * done in trackConnect.
     */
    public static void trackItemSelected(String str, Boolean bool, String str2, String str3) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "select_item");
        bundle.putString("feature_name", str);
        if (bool.booleanValue()) {
            bundle.putString("status", "success");
        } else {
            bundle.putString("status", "fail");
        }
        // str3 is passed with the default internal to SourceResolver.resolveOrDefault, and the
        // result is cast to String before it is stored as source.
        bundle.putString("source", (String) SourceResolver.resolveOrDefault(str3, "internal"));
        bundle.putString("device_name", str2);
        AnalyticsLogger.logEvent("cast", bundle);
    }

    /**
     * Logs the start of a cast for a feature; the url key is added only when a URL is given, so a
     * null leaves the key out rather than storing null.
     */
    public static void trackCastStart(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "start");
        bundle.putString("feature_name", str);
        if (str2 != null) {
            bundle.putString("url", str2);
        }
        AnalyticsLogger.logEvent("cast", bundle);
    }

    /**
     * Unlike the Boolean-driven methods, status here is whatever string the caller passes, stored
     * unchanged.
     */
    public static void trackCastLoading(String str, String str2, String str3) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "cast_loading");
        bundle.putString("feature_name", str);
        bundle.putString("status", str2);
        bundle.putString("device_name", str3);
        AnalyticsLogger.logEvent("cast", bundle);
    }

    /**
     * Sets the campaign_type user property through the logger instead of logging an event;
     * setNetworkAd does the same for network_ad.
     */
    public static void setCampaignType(Context context, String str) {
        AnalyticsLogger.setUserProperty(context, "campaign_type", str);
    }

    public static void setNetworkAd(Context context, String str) {
        AnalyticsLogger.setUserProperty(context, "network_ad", str);
    }

    /**
     * Takes no input: every call logs the same search action for the cast_image_online feature.
     */
    public static void trackCastSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "search");
        bundle.putString("feature_name", "cast_image_online");
        new StringBuilder().append("trackingSearch: ").append(bundle);
        AnalyticsLogger.logEvent("cast", bundle);
    }

    /**
     * status is a caller string here, not a Boolean mapped to success or fail.
     */
    public static void trackStopCasting(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "stop_casting");
        bundle.putString("feature_name", str);
        bundle.putString("status", str2);
        AnalyticsLogger.logEvent("cast", bundle);
    }

    /**
     * Logs a remote_control response for a button. On success it also calls
     * RemoteControlHelper.onResponseSuccess before the event is logged; a failure only records
     * status fail, and a null Boolean throws when unboxed.
     */
    public static void trackRemoteResponse(String str, Boolean bool) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", "response");
        bundle.putString("button_name", str);
        if (bool.booleanValue()) {
            bundle.putString("status", "success");
            RemoteControlHelper.onResponseSuccess();
        } else {
            bundle.putString("status", "fail");
        }
        new StringBuilder().append("").append(bundle);
        AnalyticsLogger.logEvent("remote_control", bundle);
    }

    /**
     * Logs a connect event with TV type, device and service names, and the manufacturer and model
     * from the device's service description. str becomes action_name; connectableDevice may be
     * null, in which case manufacturer and model are both the string null.
     */
    public static void trackConnect(String str, ConnectableDevice connectableDevice) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", str);
        String resolve = TvTypeResolver.resolve(connectableDevice);
        bundle.putString("type_tv", resolve);
        // When the type is unknown (null or Other), type_tv falls back to the session device name
        // with spaces turned into underscores, e.g. Living Room TV becomes Living_Room_TV; the put
        // below overwrites the value stored just above.
        if (resolve == null || resolve.equals("Other")) {
            resolve = CastSessionManager.getInstance().deviceName;
            if (resolve.contains(" ")) {
                resolve = resolve.replaceAll(" ", "_");
            }
        }
        bundle.putString("type_tv", resolve);
        // deviceName is used without a null check, so the session must hold a device name here;
        // deviceId below may be null and is then stored as null.
        String str2 = CastSessionManager.getInstance().deviceName;
        if (str2.contains(" ")) {
            str2 = str2.replaceAll(" ", "_");
        }
        bundle.putString("name_device", str2);
        String str3 = CastSessionManager.getInstance().deviceId;
        if (str3 != null && str3.contains(" ")) {
            str3 = str3.replaceAll(" ", "_");
        }
        bundle.putString("name_service", str3);
        // str2 and str3 are reused: after the name fields are stored they carry manufacturer and
        // model, or the literal string null for both when there is no device or description.
        if (connectableDevice == null || connectableDevice.getServiceDescription() == null) {
            str2 = "null";
            str3 = str2;
        } else {
            str2 = connectableDevice.getServiceDescription().getManufacturer();
            str3 = connectableDevice.getServiceDescription().getModelName();
        }
        bundle.putString("manufacturer", str2);
        bundle.putString("model_name", str3);
        AnalyticsLogger.logEvent("connect", bundle);
    }

    /**
     * Same device and service fields as trackConnect, but the caller supplies type_tv directly and
     * no manufacturer or model is added.
     */
    public static void trackConnectAction(String str, String typeTv) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", str);
        bundle.putString("type_tv", typeTv);
        String nameDevice = CastSessionManager.getInstance().deviceName;
        if (nameDevice.contains(" ")) {
            nameDevice = nameDevice.replaceAll(" ", "_");
        }
        bundle.putString("name_device", nameDevice);
        String nameService = CastSessionManager.getInstance().deviceId;
        if (nameService != null && nameService.contains(" ")) {
            nameService = nameService.replaceAll(" ", "_");
        }
        bundle.putString("name_service", nameService);
        AnalyticsLogger.logEvent("connect", bundle);
    }

    /**
     * Marks the start of a connect flow; str is stored under from.
     */
    public static void trackConnectStart(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "start");
        bundle.putString("from", str);
        AnalyticsLogger.logEvent("connect", bundle);
    }

    /**
     * The count is stored as a string by concatenation, so 3 devices give device_number 3.
     */
    public static void trackDeviceLoaded(int i) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "device_loaded");
        bundle.putString("device_number", "" + i);
        AnalyticsLogger.logEvent("connect", bundle);
    }

    /**
     * Shares the remote_control event with trackRemoteResponse; the two are told apart by
     * action_name.
     */
    public static void trackButtonClick(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", "button_click");
        bundle.putString("button_name", str);
        new StringBuilder().append("").append(bundle);
        AnalyticsLogger.logEvent("remote_control", bundle);
    }

    /**
     * All three values come from the caller; the screen_mirror event is shared with
     * trackScreenMirrorStatus, which sends status in place of action_name.
     */
    public static void trackScreenMirror(String actionType, String actionName, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", actionType);
        bundle.putString("action_name", actionName);
        bundle.putString("connect_type", str2);
        AnalyticsLogger.logEvent("screen_mirror", bundle);
    }

    public static void trackScreenMirrorStatus(String str, String connectType) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("status", str);
        bundle.putString("connect_type", connectType);
        AnalyticsLogger.logEvent("screen_mirror", bundle);
    }

    /**
     * Logs a package choice in the purchase event. device_name is the current TV type unless it is
     * Other, then the raw session device name, here without the underscore replacement
     * trackConnect applies.
     */
    public static void trackPackageSelection(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "package_selection");
        bundle.putString("package_name", str);
        bundle.putString("name_screen", str2);
        // getCurrentType is compared with equals directly, so it must not return null.
        String str3 = TvTypeResolver.getCurrentType();
        if (str3.equals("Other")) {
            bundle.putString("device_name", CastSessionManager.getInstance().deviceName);
        } else {
            bundle.putString("device_name", str3);
        }
        AnalyticsLogger.logEvent("purchase", bundle);
    }

    /**
     * A cast tile was tapped on the home screen; source names the site or app when there is one.
     */
    public static void trackCast(String str, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "click");
        bundle.putString("feature_name", str);
        if (source != null) {
            bundle.putString("source", source);
        }
        AnalyticsLogger.logEvent("cast", bundle);
    }

    public static void trackClick(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("click", bundle);
    }

    public static void trackBrowserCast(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", str);
        bundle.putString("action_name", str2);
        AnalyticsLogger.logEvent("browser_cast", bundle);
    }

    public static void trackFaq(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("faq", bundle);
    }

    public static void trackFireTvApi(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("fire_tv_api", bundle);
    }

    public static void trackFloatingXmas(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("floating_xmas", bundle);
    }

    public static void trackFunMain(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "main_activity");
        bundle.putString("action_fun", str);
        AnalyticsLogger.logEvent("fun_main", bundle);
    }

    public static void trackInstallRoku(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("install_roku", bundle);
    }

    /**
     * The only tracker whose event name comes from the caller: str3 names the event, while str and
     * str2 fill action_name and action_type.
     */
    public static void trackAction(String str, String str2, String str3) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        bundle.putString("action_type", str2);
        AnalyticsLogger.logEvent(str3, bundle);
    }

    public static void trackNotification(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("noti_type", str);
        bundle.putString("action_name", str2);
        AnalyticsLogger.logEvent("notify", bundle);
    }

    /**
     * z true logs action_type back, false logs start; status_internet is the one boolean parameter
     * in this class, read from IKUtils.isConnectionAvailable at the moment the event is logged.
     */
    public static void trackScreenActive(String str, boolean z) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        if (z) {
            bundle.putString("action_type", "back");
        } else {
            bundle.putString("action_type", "start");
        }
        bundle.putBoolean("status_internet", IKUtils.isConnectionAvailable());
        AnalyticsLogger.logEvent("screen_active", bundle);
    }

    public static void trackSplashOpened(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("open_splash", bundle);
    }

    /**
     * Maps the Boolean to status success or fail; a null value throws when unboxed.
     */
    public static void trackPermission(String str, Boolean bool) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        if (bool.booleanValue()) {
            bundle.putString("status", "success");
        } else {
            bundle.putString("status", "fail");
        }
        AnalyticsLogger.logEvent("permission", bundle);
    }

    /**
     * Logs a purchase outcome with screen, source and order id. screen_number is the stored cancel
     * count plus one, e.g. after two cancellations it is 3; type_test is price_high when
     * isTestIapLifetime is set and price_old otherwise.
     */
    public static void trackPurchaseResult(String str, String str2, String str3, String str4, String str5) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", "purchase_result");
        bundle.putString("purchase_status", str);
        bundle.putString("package_name", str2);
        bundle.putString("from", str3);
        bundle.putString("purchase_screen", str4);
        bundle.putString("oder_id", str5);
        bundle.putString("screen_number", "" + (SharedPrefsUtil.getInstance().getNumberCancelPremium() + 1));
        if (SharedPrefsUtil.getInstance().isTestIapLifetime()) {
            bundle.putString("type_test", "price_high");
        } else {
            bundle.putString("type_test", "price_old");
        }
        // Same device_name fallback as trackPackageSelection: the TV type, or the session device
        // name when the type is Other.
        String str6 = TvTypeResolver.getCurrentType();
        if (str6.equals("Other")) {
            bundle.putString("device_name", CastSessionManager.getInstance().deviceName);
        } else {
            bundle.putString("device_name", str6);
        }
        AnalyticsLogger.logEvent("purchase", bundle);
    }

    /**
     * A purchase event without action_name, carrying only where the flow started and which
     * purchase screen was shown, plus device_name chosen as above.
     */
    public static void trackPurchaseFlow(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("from", str);
        bundle.putString("purchase_screen", str2);
        String str3 = TvTypeResolver.getCurrentType();
        if (str3.equals("Other")) {
            bundle.putString("device_name", CastSessionManager.getInstance().deviceName);
        } else {
            bundle.putString("device_name", str3);
        }
        AnalyticsLogger.logEvent("purchase", bundle);
    }

    public static void trackReward(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("from", str);
        AnalyticsLogger.logEvent("reward", bundle);
    }

    public static void trackShortcut(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action_type", "action");
        bundle.putString("action_name", str);
        AnalyticsLogger.logEvent("shortcut", bundle);
    }

    /**
     * Same action_name and action_type pair as trackAction, but always under the splash_ads event.
     */
    public static void trackSplashAds(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        bundle.putString("action_type", str2);
        AnalyticsLogger.logEvent("splash_ads", bundle);
    }

    /**
     * Stores str2 under feature, not the feature_name key used by the cast events.
     */
    public static void trackSurvey(String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("action_name", str);
        bundle.putString("feature", str2);
        AnalyticsLogger.logEvent("survey", bundle);
    }
}
