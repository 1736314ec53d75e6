/*
 * Copies fetched remote config values into SharedPrefsUtil so that other code can read them later
 * from preferences. onSuccess looks up each known key in the map and reads it as a string, boolean
 * or long. It then writes the value through putValue under a preference key, or through a
 * dedicated setter or property. Every write goes through SharedPrefsUtil.getInstance(), one key
 * after another, in the order written. onFailure does nothing, so values stored by an earlier
 * success stay in place.
 */
package com.seltarix.cast68

import app.media.PrefKeys
import app.media.RemoteConfigCallback
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

/**
 * Unlike InitialConfigCallback, this callback launches no coroutine and prepares or loads no ads;
 * it only stores values.
 */
class RemoteConfigHandler : RemoteConfigCallback {
    
    /**
     * The map's keys are remote config names, and several are stored under a different preference
     * name, for example "key_youtube" goes to "KEY_LIST_TUBE" and "list_notify_in_app" goes to
     * "KEY_NOTIFY_IN_APP".
     */
    override fun onSuccess(data: HashMap<String, IKRemoteConfigValue>) {
        // Up to test_ui_thursday, each value goes through the generic putValue with a literal
        // string key, except check_tier, which uses the PrefKeys constant.
        data["test_iap"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_IAP", it)
        }
        data["event_sale_new"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_EVENT_SALE_DIALOG", it)
        }
        data["use_sub_week"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("IS_USE_SUB_WEEK", it)
        }
        data["test_full_sale_Thursday"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("KEY_FULL_SALE_THURSDAY", it)
        }
        data["test_sale_Thursday"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("IS_TEST_SALE_THURSDAY", it)
        }
        data["use_test_main"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("IS_TEST_MAIN", it)
        }
        data["off_sale_fun"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("IS_OFF_SALE_FUN", it)
        }
        data["check_tier"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue(PrefKeys.KEY_CHECK_TIER, it)
        }
        data["test_video_iap"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_VIDEO_IAP", it)
        }
        data["list_sale"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("list_sale", it)
        }
        data["list_notify_in_app"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_NOTIFY_IN_APP", it)
        }
        data["key_youtube"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_LIST_TUBE", it)
        }
        data["key_event"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_EVENT_NAME", it)
        }
        data["remove_intro"]?.string.let {
            SharedPrefsUtil.getInstance().putValue("KEY_REMOVE_INTRO", it)
        }
        data["language_first"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("KEY_LANGUAGE_FIRST", it)
        }
        data["is_vn"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("KEY_IS_VN", it)
        }
        data["is_show_ads_home"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("KEY_SHOW_ADS_HOME", it)
        }
        data["test_iap_lifetime"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_IAP_LIFETIME", it)
        }
        data["test_ui_thursday"]?.boolean.let {
            SharedPrefsUtil.getInstance().putValue("KEY_TEST_UI_THURSDAY", it)
        }
        // From here on, the safe call before let means a setter runs only when the key is present
        // and its value is non-null, so an absent key leaves the stored setting untouched.
        data["enable_video_new"]?.boolean?.let {
            SharedPrefsUtil.getInstance().setEnableVideoNew(it)
        }

        data["enable_show_rate"]?.boolean?.let {
            SharedPrefsUtil.getInstance().setEnableShowRate(it)
        }

        data["enable_config_reward_tier1"]?.boolean?.let {
            SharedPrefsUtil.getInstance().setEnableConfigRewardTier1(it)
        }
        // The Long is narrowed with toInt, which keeps only the low 32 bits: 30 stays 30, but
        // 4294967326 would also become 30.
        data["number_cancel_premium_config"]
            ?.long?.toInt()?.let {
                SharedPrefsUtil.getInstance().numberCancelPremiumConfig = it
            }

        // Same narrowing as number_cancel_premium_config, stored through a property instead of a
        // setter.
        data["number_show_native_main"]
            ?.long?.toInt()?.let {
                SharedPrefsUtil.getInstance().numberShowNativeMain = it
            }

        data["disable_loading_ads"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setDisableLoadingAds(it)
            }
        data["dialog_update_config"]
            ?.string?.let {
                SharedPrefsUtil.getInstance().dialogUpdateConfig = it
            }

        data["enable_config_xmas"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setEnableXmas(it)
            }

        // The raw string is assigned to premiumDefaultType as it arrives; no parsing or check on
        // its content happens here.
        data["config_type_premium"]
            ?.string?.let {
                SharedPrefsUtil.getInstance().premiumDefaultType = it
            }

        data["enable_campaign"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setEnableCampaign(it)
            }

        // Unlike the dedicated setters around it, this one writes through putValue under the
        // PrefKeys constant for the next intro reload.
        data["is_next_reload_intro"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().putValue(PrefKeys.KEY_NEXT_RELOAD_INTRO, it)
            }
        data["config_enable_banner_main"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setEnableBannerMain(it)
            }

        data["config_enable_intro"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setEnableIntro(it)
            }

        // enable_premium_intro
        data["enable_premium_intro"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setEnablePremiumIntro(it)
            }

        data["enable_new_feature_survey"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setEnableNewFeatureSurvey(it)
            }

        // The whole string is handed to setNetworkListType in one piece and is not split here.
        data["list_type_network_ad"]
            ?.string?.let {
                SharedPrefsUtil.getInstance().setNetworkListType(it)
            }
        data["is_show_full_back"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setShowFullBack(it)
            }

        //native_medium_onboard
        data["native_medium_onboard"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setNativeMediumOnboard(it)
            }
        // Narrowed from Long to Int like the other numeric keys, so only the low 32 bits are kept.
        data["number_delay_iap_sale"]
            ?.long?.toInt()?.let {
                SharedPrefsUtil.getInstance().setNumberDelayIapSale(it)
            }

        data["is_japan"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setJapan(it)
            }
        // Same Long to Int narrowing; the stored number is whatever toInt yields from the fetched
        // long.
        data["time_push_notification_inapp"]
            ?.long?.toInt()?.let {
                SharedPrefsUtil.getInstance().setTimePushNotificationInApp(it)
            }
        data["new_intro"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setNewIntro(it)
            }
        data["hide_bottom_navigation_bar"]
            ?.boolean?.let {
                SharedPrefsUtil.getInstance().setHideBottomNavigationBar(it)
            }
    }

    /**
     * An empty body: no preference is cleared or reset and no retry starts, so readers keep seeing
     * the last successfully stored values.
     */
    override fun onFailure() {
    }
}
