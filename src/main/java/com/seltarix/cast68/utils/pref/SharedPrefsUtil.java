/*
 * Keeps the app's settings in one private SharedPreferences file and exposes them through a shared
 * instance obtained with getInstance. Each setter writes one key and commits it with apply, which
 * returns before the write reaches disk. Each getter supplies its own default when the key is
 * absent. Some settings are JSON strings that Gson turns into model objects when they are read,
 * and some checks, such as isSpecialUser and isJapan, combine several stored values. putValue and
 * getValue offer untyped access for the five primitive types that SharedPreferences stores.
 */
package com.seltarix.cast68.utils.pref;

import android.content.Context;
import android.content.SharedPreferences;

import app.media.AppConstants;
import app.core.common.CampaignType;
import app.media.MediaHelper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.seltarix.cast68.MyApplication;
import com.seltarix.cast68.model.ModelSaleAll;
import com.seltarix.cast68.model.ModelSub;
import com.seltarix.cast68.utils.update_app.UpdateAppDto;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SharedPrefsUtil {
    /**
     * This is the backing store for every accessor, opened once in the constructor.
     */
    public SharedPreferences prefs;
    /**
     * The constructor assigns this itself, so constructing an instance directly also replaces the
     * instance that getInstance returns.
     */
    public static SharedPrefsUtil instance;

    public SharedPrefsUtil() {
        // Every construction opens the same named file, and SharedPreferences hands back one
        // shared object per file name within a process, so all instances see the same data.
        prefs = MyApplication.Companion.getAppContext().getSharedPreferences("cast_86", Context.MODE_PRIVATE);
        instance = this;
    }

    public static SharedPrefsUtil getInstance() {
        // The instance is created lazily on the first call, and later calls return the same
        // object.
        if (instance == null) {
            instance = new SharedPrefsUtil();
        }
        return instance;
    }

    // Returns the current instance without creating one.
    public static SharedPrefsUtil getInstanceOrNull() {
        return instance;
    }

    /**
     * Dispatches on the runtime type of value. Any other type, or null, matches no branch, so
     * apply commits an empty edit and nothing is stored.
     */
    public void putValue(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }

        editor.apply();
    }

    /**
     * Returns the store's default for the class (an empty string, false or zero) when the key is
     * absent, and null for any class other than the five listed. If the key was stored under a
     * different type, SharedPreferences throws ClassCastException.
     */
    public Object getValue(String key, Class clazz) {
        if (clazz == String.class) {
            return prefs.getString(key, "");
        } else if (clazz == Boolean.class) {
            return prefs.getBoolean(key, false);
        } else if (clazz == Float.class) {
            return prefs.getFloat(key, 0);
        } else if (clazz == Integer.class) {
            return prefs.getInt(key, 0);
        } else if (clazz == Long.class) {
            return prefs.getLong(key, 0);
        }
        return null;
    }

    /** getValue, typed as clazz (Long.class gives a Long, and so on). */
    public <T> T get(String key, Class<T> clazz) {
        // For an unsupported class getValue gives null, and Class.cast passes that null through.
        return clazz.cast(getValue(key, clazz));
    }

    public int getUseApp() {
        return prefs.getInt("KEY_USE_APP", 0);
    }


    public String getEventSaleDialog() {
        return prefs.getString("KEY_EVENT_SALE_DIALOG", "");
    }

    /**
     * The Boolean parameter is unboxed for putBoolean, so null throws NullPointerException. The
     * other setters below that take a Boolean behave the same way.
     */
    public void setOpenAdShowFail(Boolean result) {
        prefs.edit().putBoolean("is_open_ad_show_fail", result).apply();
    }

    public Boolean isOpenAdShowFail() {
        return prefs.getBoolean("is_open_ad_show_fail", false);
    }

    public void setNetworkListType(String type) {
        prefs.edit().putString("KEY_TYPE_LIST_TYPE_NETWORK", type).apply();
    }

    public String getNetworkListType() {
        // isAdNetworkMatched searches this comma-separated text. The default is returned until a
        // value has been stored.
        return prefs.getString("KEY_TYPE_LIST_TYPE_NETWORK", "applovin, unity, tiktok, mintegral, googleads, nativex, unattributed, Google Ads, Google Ads ACI, GoogleAds, Google_Ads_ACI, Google_Ads");
    }

    public boolean isAdsEnabled() {
        // Ads default to enabled when the flag has never been written.
        return prefs.getBoolean(AppConstants.FLAG_ADS_ENABLED, true);
    }

    /**
     * The checks run in order: the Vietnam flag, then whether the stored ad network appears in the
     * network list, then the stored special-user flag. The first one that is true decides the
     * result.
     */
    public boolean isSpecialUser() {
        if (isVietnam()) {
            return true;
        }
        if (isAdNetworkMatched()) {
            return true;
        }
        return prefs.getBoolean(AppConstants.FLAG_SPECIAL_USER, false);
    }

    public boolean isAdNetworkMatched() {
        // This is a case-insensitive substring match. With the list "alpha, beta" and the key
        // "Beta", the lowercased list contains "beta", so the result is true. A key that is only
        // part of an entry also matches.
        return getNetworkListType().toLowerCase().contains(getInstance().getKeyNetworkAd().toLowerCase());
    }


    public boolean isEnableIntro() {
        return prefs.getBoolean("enable_intro", false);
    }

    public void setEnableIntro(boolean enableIntro) {
        prefs.edit().putBoolean("enable_intro", enableIntro).apply();
    }

    public boolean isNewIntro() {
        return prefs.getBoolean("new_intro", false);
    }

    public void setNewIntro(boolean newIntro) {
        prefs.edit().putBoolean("new_intro", newIntro).apply();
    }

    public void setEnableVideoNew(boolean enableIntro) {
        prefs.edit().putBoolean("enable_video_new", enableIntro).apply();
    }

    public boolean isEnableShowRate() {
        return prefs.getBoolean("enable_show_rate", false);
    }

    public void setEnableShowRate(boolean enableShowRate) {
        prefs.edit().putBoolean("enable_show_rate", enableShowRate).apply();
    }

    public Boolean isEnablePremiumIntro() {
        return prefs.getBoolean("enable_premium_intro", false);
    }

    public void setEnablePremiumIntro(Boolean enable) {
        prefs.edit().putBoolean("enable_premium_intro", enable).apply();
    }
    public Boolean isEnableXmas() {
        return prefs.getBoolean("enable_xmas", false);
    }

    public void setEnableXmas(Boolean enable) {
        prefs.edit().putBoolean("enable_xmas", enable).apply();
    }

    public Boolean isEnableNewFeatureSurvey() {
        return prefs.getBoolean("enable_new_feature_survey", false);
    }

    public void setEnableNewFeatureSurvey(Boolean enable) {
        prefs.edit().putBoolean("enable_new_feature_survey", enable).apply();
    }

    public Boolean isTestIapLifetime() {
        return prefs.getBoolean("KEY_TEST_IAP_LIFETIME", false);
    }

    public Boolean isShowAdsHome() {
        return prefs.getBoolean("KEY_SHOW_ADS_HOME", false);
    }

    public void setEnableConfigRewardTier1(boolean enableConfigRewardTier1) {
        prefs.edit().putBoolean("enable_config_reward_tier1", enableConfigRewardTier1).apply();
    }

    public boolean isEnableConfigRewardTier1() {
        return prefs.getBoolean("enable_config_reward_tier1", false);
    }

    public int getTimePushNotificationInApp() {
        return prefs.getInt("time_push_notification_inapp", 8);
    }

    public void setTimePushNotificationInApp(int timePushNotificationInApp) {
        prefs.edit().putInt("time_push_notification_inapp", timePushNotificationInApp).apply();
    }

    /**
     * Parses the stored JSON into a ModelSaleAll, or returns null when nothing is stored.
     * Malformed JSON is not caught, so JsonSyntaxException reaches the caller.
     */
    public ModelSaleAll getNotifyInApp() {
        String value = prefs.getString("KEY_NOTIFY_IN_APP", "");
        if (value != null && !value.equalsIgnoreCase("")) {
            ModelSaleAll listSale;
            Type type = new TypeToken<ModelSaleAll>() {
            }.getType();
            listSale = new Gson().fromJson(value, type);
            return listSale;
        }
        return null;
    }

    /**
     * Uses the same parsing as getNotifyInApp, but reads from the list_sale key.
     */
    public ModelSaleAll getListSale() {
        String value = prefs.getString("list_sale", "");
        if (value != null && !value.equalsIgnoreCase("")) {
            ModelSaleAll listSale;
            Type type = new TypeToken<ModelSaleAll>() {
            }.getType();
            listSale = new Gson().fromJson(value, type);
            return listSale;
        }
        return null;
    }

    public void setFireTvToken(String token) {
        prefs.edit().putString("KEY_FIRE_TV_TOKEN", token).apply();
    }

    public String getFireTvToken() {
        return prefs.getString("KEY_FIRE_TV_TOKEN", "");
    }

    /**
     * Reads the string written by setDialogUpdateConfig. An empty string, or any exception while
     * parsing, yields a new default UpdateAppDto instead.
     */
    public UpdateAppDto getUpdateAppConfig() {
        String data = getDialogUpdateConfig();
        if (!data.equalsIgnoreCase("")) {
            try {
                UpdateAppDto keyTube;
                Type type = new TypeToken<UpdateAppDto>() {
                }.getType();
                keyTube = new Gson().fromJson(data, type);
                return keyTube;
            } catch (Exception e) {
                return new UpdateAppDto();
            }
        }
        return new UpdateAppDto();
    }


    public Boolean isVietnam() {
        return prefs.getBoolean("KEY_IS_VN", false);
    }

    public boolean isShowFullBack() {
        return prefs.getBoolean("is_show_full_back", false);
    }

    public void setShowFullBack(boolean isShowFullBack) {
        prefs.edit().putBoolean("is_show_full_back", isShowFullBack).apply();
    }

    public String getKeyNetworkAd() {
        return prefs.getString("key_network_ad", "name");
    }

    public void setTrackAdjustCastSuccess(boolean use) {
        prefs.edit().putBoolean("TrackAdjustCastSuccess", use).apply();
    }

    public boolean isTrackAdjustCastSuccess() {
        return prefs.getBoolean("TrackAdjustCastSuccess", false);
    }

    public void setTrackAdjustScreenMirror(boolean use) {
        prefs.edit().putBoolean("TrackAdjustScreenMirror", use).apply();
    }

    public boolean isTrackAdjustScreenMirror() {
        return prefs.getBoolean("TrackAdjustScreenMirror", false);
    }

    public void setTrackAdjustRemoteControl(boolean use) {
        prefs.edit().putBoolean("TrackAdjustRemoteControl", use).apply();
    }

    public boolean isTrackAdjustRemoteControl() {
        return prefs.getBoolean("TrackAdjustRemoteControl", false);
    }
    public void setTrackAdjustPaymentD4(boolean use) {
        prefs.edit().putBoolean("track_adjust_payment_d4", use).apply();
    }

    public boolean isTrackAdjustPaymentD4() {
        return prefs.getBoolean("track_adjust_payment_d4", false);
    }
    public void setTrackAdjustFirstConnected(boolean use) {
        prefs.edit().putBoolean("TrackAdjustFirstConnected", use).apply();
    }

    public boolean isTrackAdjustFirstConnected() {
        return prefs.getBoolean("TrackAdjustFirstConnected", false);
    }

    public boolean isPurchasedSubscribedApp() {
        return prefs.getBoolean("purchased_subscribed_app", false);
    }

    public void setPurchasedSubscribedApp(boolean isPurchased) {
        prefs.edit().putBoolean("purchased_subscribed_app", isPurchased).apply();
    }

    public boolean isHideBottomNavigationBar() {
        return prefs.getBoolean("hide_bottom_navigation_bar", false);
    }

    public void setHideBottomNavigationBar(boolean isHideBottomNavigationBar) {
        prefs.edit().putBoolean("hide_bottom_navigation_bar", isHideBottomNavigationBar).apply();
    }


    /**
     * Zero is stored as 2, which is the getter's default, so a zero setting falls back to the same
     * value as an absent one. Negative values are stored unchanged.
     */
    public void setNumberShowNativeMain(int isNumberShowNativeMain) {
        int a = isNumberShowNativeMain;
        if (a == 0) {
            a = 2;
        }
        prefs.edit().putInt("number_show_native_main", a).apply();
    }

    public int getCountShowNativeMain() {
        return prefs.getInt("count_show_native_main", 0);
    }

    public int getNumberShowNativeMain() {
        return prefs.getInt("number_show_native_main", 2);
    }

    /**
     * Zero is stored as 4, which matches the getter's default.
     */
    public void setNumberCancelPremiumConfig(int numberCancel) {
        int a = numberCancel;
        if (a == 0) {
            a = 4;
        }
        prefs.edit().putInt("number_cancel_premium_config", a).apply();
    }

    public int getNumberCancelPremiumConfig() {
        return prefs.getInt("number_cancel_premium_config", 4);
    }

    public int getNumberCancelPremium() {
        return prefs.getInt("number_cancel_premium", 0);
    }

    public void incrementCancelPremiumCount(String event) {
        // Reads the current count (0 if unset) and stores it plus one, so three calls on a fresh
        // store leave 3.
        int count = getNumberCancelPremium();
        count += 1;
        prefs.edit().putInt("number_cancel_premium", count).apply();
    }

    /** The screen the user left last (the older paywalls record it on leaving). */
    public void setLastScreen(String screen) {
        prefs.edit().putString("KEY_LAST_SCREEN", screen).apply();
    }

    public boolean isNativeMediumOnboard() {
        return prefs.getBoolean("native_medium_onboard", false);
    }

    public void setNativeMediumOnboard(boolean nativeMediumOnboard) {
        prefs.edit().putBoolean("native_medium_onboard", nativeMediumOnboard).apply();
    }

    public void setNumberDelayIapSale(int number) {
        int a = number;
        // Zero is stored as 1, which matches the getter's default.
        if (a == 0) a = 1;
        prefs.edit().putInt("number_delay_iap_sale", a).apply();
    }

    public int getNumberDelayIapSale() {
        return prefs.getInt("number_delay_iap_sale", 1);
    }
    public void setCampaignType(String campaignType) {
        prefs.edit().putString("campaign_type", campaignType).apply();
    }

    public String getCampaignType() {
        // The default is the enum constant's name, so it compares equal to
        // CampaignType.REMOTE.name().
        return prefs.getString("campaign_type", CampaignType.REMOTE.name());
    }
    public void setEnableCampaign(boolean use){
        prefs.edit().putBoolean("enable_campaign", use).apply();
    }

    public boolean isEnableCampaign(){
        return prefs.getBoolean("enable_campaign", false);
    }

    /**
     * Stores raw JSON that getUpdateAppConfig parses later.
     */
    public void setDialogUpdateConfig(String s) {
        prefs.edit().putString("DialogUpdateConfig", s).apply();
    }
    public String getDialogUpdateConfig() {
        return prefs.getString("DialogUpdateConfig", "");
    }
    public void setPremiumDefaultType(String numberCancel) {
        prefs.edit().putString("KEY_TYPE_PREMIUM_DEFAULT", numberCancel).apply();
    }

    public String getPremiumDefaultType() {
        return prefs.getString("KEY_TYPE_PREMIUM_DEFAULT", "");
    }

    public boolean isJapan(Context context) {
        // getLanguage may detect and store the device language as a side effect. The result is
        // true if that language is "ja" or the is_japan flag is set.
        return getInstance().getLanguage(context).equals("ja") || prefs.getBoolean("is_japan", false);
    }

    public void setJapan(boolean isJapan) {
        prefs.edit().putBoolean("is_japan", isJapan).apply();
    }

    public String getLanguage(Context context) {
        // An absent key yields "en" with no lookup. Only a stored empty value triggers detection
        // through MediaHelper, and the detected value is saved for later calls.
        String lan = prefs.getString("KEY_LANGUAGE_SAVE", "en");
        if (lan.isEmpty()) {
            lan = MediaHelper.getLanguages(context);
            putValue("KEY_LANGUAGE_SAVE", lan);
        }
        return lan;
    }

    public boolean isLanguageFirst() {
        return prefs.getBoolean("KEY_LANGUAGE_FIRST", false);
    }

    public boolean isIntroFirstTime() {
        return prefs.getBoolean("KEY_INTRO_FIRST_TIME", false);
    }

    public void setEnableBannerMain(boolean flag) {
        prefs.edit().putBoolean("enable_banner_main", flag).apply();
    }

    public boolean isEnableBannerMain() {
        return prefs.getBoolean("enable_banner_main", false);
    }

    public void setDisableLoadingAds(boolean flag) {
        prefs.edit().putBoolean("disable_loading_ads", flag).apply();
    }

    /**
     * Parses the KEY_TEST_IAP JSON as a ModelSub and copies one of its lists: the intro list when
     * key is "iap_intro", and the main list for any other key. Returns an empty list when nothing
     * is stored, when parsing gives null, or when the JSON is malformed.
     */
    public List<com.seltarix.cast68.model.ObjectIDTest> getTestIapList(String key) {
        try {
            String a = prefs.getString("KEY_TEST_IAP", "");
            if (a.isEmpty()) return new ArrayList<>();
            List keyTubes = new ArrayList<>();
            ModelSub modelSub = new Gson().fromJson(a, new TypeToken<ModelSub>() {
            }.getType());
            if (modelSub != null) {
                List list = new ArrayList<>();
                // key must not be null, because equals is called on it.
                if (key.equals("iap_intro")) {
                    list.addAll(modelSub.getIap_intro());
                } else {
                    list.addAll(modelSub.getIap_main());
                }
                if (list.size() > 0) {
                    keyTubes.addAll(list);
                }
            }
            return keyTubes;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Generic string access for keys that have no dedicated method, with an empty-string default.
     */
    public String getStringValue(String s) {
        return prefs.getString(s, "");
    }

    /**
     * Generic flag access for keys that have no dedicated method, with a false default.
     */
    public Boolean getFlag(String s) {
        return prefs.getBoolean(s, false);
    }
}
