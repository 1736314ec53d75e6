package app.media;

/**
 * Intent extras, their values and links shared by the home screen, the notifications and the
 * paywalls. The code names several of them more than one way; each name of one value is listed
 * under it.
 */
public final class AppConstants {

    // The feature a paywall was opened for (its KEY_SCREEN extra); on leaving it opens that feature.
    public static final String KEY_MIRROR = "KEY_SCREEN_MIRROR";
    public static final String KEY_SCREEN_MIRROR = KEY_MIRROR;
    public static final String SCREEN_MIRRORING = KEY_MIRROR;
    public static final String KEY_WEB_BROWSER = "KEY_SCREEN_WEBCAST";
    public static final String KEY_SCREEN_WEBCAST = KEY_WEB_BROWSER;
    public static final String KEY_WEB_CAST = KEY_WEB_BROWSER;
    public static final String SCREEN_WEB_CAST = KEY_WEB_BROWSER;
    public static final String KEY_REMOTE = "KEY_SCREEN_REMOTE";
    public static final String KEY_SCREEN_REMOTE = KEY_REMOTE;
    public static final String SCREEN_REMOTE = KEY_REMOTE;
    public static final String KEY_YOUTUBE_TYPE = "KEY_SCREEN_YOUTUBE";
    public static final String KEY_SCREEN_YOUTUBE = KEY_YOUTUBE_TYPE;
    public static final String KEY_YOUTUBE = KEY_YOUTUBE_TYPE;
    public static final String SCREEN_YOUTUBE = KEY_YOUTUBE_TYPE;
    public static final String KEY_PHOTO_OFF = "KEY_SCREEN_PHOTO_OFF";
    public static final String KEY_VIDEO_OFF = "KEY_SCREEN_VIDEO_OFF";
    public static final String KEY_AUDIO = "KEY_SCREEN_AUDIO";
    public static final String KEY_PHOTO_ONL = "KEY_SCREEN_PHOTO_ONLINE";

    // The KEY_SCREEN the splash passes; mirroring opened with it goes home on back.
    public static final String SCREEN_OPEN_HOME = "KEY_SCREEN_SPLASH";

    // Set when nothing of the app lies under the screen (splash, notification): leaving it opens
    // the home screen.
    public static final String KEY_OPEN_MAIN = "KEY_OPEN_MAIN";
    public static final String KEY_FROM_SPLASH = KEY_OPEN_MAIN;
    public static final String KEY_IS_SPLASH = KEY_OPEN_MAIN;
    public static final String EXTRA_OPEN_FROM_SPLASH = KEY_OPEN_MAIN;
    public static final String KEY_FROM_HOME = KEY_OPEN_MAIN;
    public static final String KEY_FROM_APP = KEY_OPEN_MAIN;
    public static final String EXTRA_OPEN_MAIN = KEY_OPEN_MAIN;
    public static final String EXTRA_FROM_MAIN = KEY_OPEN_MAIN;
    public static final String EXTRA_FROM_FEATURE = KEY_OPEN_MAIN;
    public static final String KEY_FROM_NOTIFICATION = KEY_OPEN_MAIN;

    // Where the app was opened from.
    public static final String KEY_OPEN_SOURCE = "KEY_OPEN_SOURCE";
    public static final String KEY_SOURCE = KEY_OPEN_SOURCE;
    public static final String EXTRA_SOURCE = KEY_OPEN_SOURCE;
    public static final String EXTRA_ACTION = KEY_OPEN_SOURCE;
    public static final String EXTRA_NOTIFY_TYPE = KEY_OPEN_SOURCE;
    public static final String ARG_BUNDLE = KEY_OPEN_SOURCE;
    public static final String SOURCE_NOTIFICATION = "notification_fcm";
    public static final String NOTIFY_FCM = SOURCE_NOTIFICATION;
    public static final String SOURCE_ONE = SOURCE_NOTIFICATION;
    public static final String ACTION_FIRST = SOURCE_NOTIFICATION;
    public static final String NOTIFY_DAILY = "in_app_notification";
    public static final String SOURCE_SALE = "notification_sale";
    public static final String SOURCE_TWO = SOURCE_SALE;
    public static final String ACTION_SECOND = SOURCE_SALE;
    public static final String SOURCE_SHORTCUT = "shortcut";

    // Preference keys.
    public static final String KEY_CHECK_TIER = PrefKeys.KEY_CHECK_TIER;
    public static final String KEY_NEXT_RELOAD_INTRO = PrefKeys.KEY_NEXT_RELOAD_INTRO;
    public static final String KEY_REMOVE_ADS = "KEY_REMOVE_ADS";
    public static final String FLAG_ADS_ENABLED = "FLAG_ADS_ENABLED";
    public static final String FLAG_SPECIAL_USER = "FLAG_SPECIAL_USER";

    // The subscription terms and the privacy policy the paywalls link to.
    public static final String TERMS_URL = "https://publisher.example/cast-terms.html";
    public static final String TERMS_OF_USE_URL = TERMS_URL;
    public static final String URL_TERMS = TERMS_URL;
    public static final String URL_FIRST = TERMS_URL;
    public static final String FIRST_LINK_URL = TERMS_URL;
    public static final String BUTTON_LINK_URL = TERMS_URL;
    public static final String PRIVACY_URL = "https://publisher.example/cast-policy.html";
    public static final String PRIVACY_POLICY_URL = PRIVACY_URL;
    public static final String POLICY_URL = PRIVACY_URL;
    public static final String URL_POLICY = PRIVACY_URL;
    public static final String URL_SECOND = PRIVACY_URL;
    public static final String SECOND_LINK_URL = PRIVACY_URL;
    public static final String TITLE_LINK_URL = PRIVACY_URL;

    private AppConstants() {
    }
}
