package app.media;

import com.connectsdk.device.ConnectableDevice;

import java.util.Locale;

/**
 * Tells what kind of TV a ConnectableDevice is, from the names of the services it declared (and its
 * friendly and model names), and what that kind supports.
 *
 * Two families of answers: resolveType (also getTvType(device), resolveIcon) gives the protocol
 * kind the connect screens dispatch on (TYPE_*); getTvType() / getCurrentType() / resolve / typeOf
 * give the brand name the cast and analytics code use ("RokuTV", "LG", "Samsung", "FireTV",
 * "AndroidTV", "Chromecast", or "Other").
 */
public final class TvTypeResolver {
    public static final String TYPE_ANDROID_TV = "AndroidTV";
    public static final String TYPE_ANDROID_TV_LEGACY = "AndroidTV2";
    public static final String TYPE_CHROMECAST = "Chromecast";
    public static final String TYPE_ROKU = "Roku";
    public static final String TYPE_DIAL = "DIAL";
    public static final String TYPE_PIN = "Pairing";
    public static final String TYPE_FIRE_TV = "FireTV";
    public static final String TYPE_WEBOS = "webOS TV";
    public static final String TYPE_OTHER = "Other";

    // The same kinds under the names the onboarding screens use.
    public static final String TYPE_1 = TYPE_ANDROID_TV;
    public static final String TYPE_2 = TYPE_CHROMECAST;
    public static final String TYPE_3 = TYPE_ROKU;
    public static final String TYPE_4 = TYPE_DIAL;
    public static final String TYPE_5 = TYPE_PIN;
    public static final String TYPE_6 = TYPE_FIRE_TV;
    public static final String TYPE_7 = TYPE_ANDROID_TV_LEGACY;
    public static final String TYPE_8 = TYPE_WEBOS;
    public static final String ANDROID_TV = TYPE_ANDROID_TV;
    public static final String ANDROID_TV_ALT = TYPE_ANDROID_TV_LEGACY;
    public static final String PAIRING_TV = TYPE_PIN;
    public static final String LEGACY_TV = TYPE_DIAL;

    // Brand names.
    public static final String ROKU_TYPE = "RokuTV";
    public static final String ROKU = ROKU_TYPE;

    /** How photo and video casts treat the previous cast's session (see getCastMode). */
    public static final String MODE_FIRST = "close_before_cast";
    public static final String MODE_SECOND = "close_before_cast_dial";
    public static final String MODE_DEFAULT = "keep";

    private TvTypeResolver() {
    }

    /** True when the device declared a service whose name contains name (case-insensitive). */
    public static boolean isNamed(ConnectableDevice device, String name) {
        String services = device == null ? null : device.getConnectedServiceNames();
        return services != null && services.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT));
    }

    /** True when the friendly, model or service names contain one of the comma-separated words. */
    public static boolean matchesType(ConnectableDevice device, String words) {
        if (device == null) return false;
        String names = (device.getFriendlyName() + " " + device.getModelName() + " " + device.getConnectedServiceNames())
                .toLowerCase(Locale.ROOT);
        for (String word : words.split(",")) {
            if (!word.trim().isEmpty() && names.contains(word.trim().toLowerCase(Locale.ROOT))) return true;
        }
        return false;
    }

    public static boolean matchesServiceName(ConnectableDevice device, String words) {
        return matchesType(device, words);
    }

    /** The protocol kind (TYPE_*) of a device; TYPE_OTHER when nothing is known. */
    public static String resolveType(ConnectableDevice device) {
        if (device == null) return TYPE_OTHER;
        if (device.getServiceByName(TYPE_ANDROID_TV) != null) return TYPE_ANDROID_TV;
        if (device.getServiceByName(TYPE_ANDROID_TV_LEGACY) != null) return TYPE_ANDROID_TV_LEGACY;
        if (isNamed(device, "Roku")) return TYPE_ROKU;
        if (isNamed(device, "FireTV") || matchesType(device, "firetv,fire tv")) return TYPE_FIRE_TV;
        if (isNamed(device, "Chromecast")) return TYPE_CHROMECAST;
        if (isNamed(device, "webOS") || isNamed(device, "Netcast")) return TYPE_WEBOS;
        if (isNamed(device, "Sony") || isNamed(device, TYPE_PIN)) return TYPE_PIN;
        if (isNamed(device, TYPE_DIAL)) return TYPE_DIAL;
        return TYPE_OTHER;
    }

    public static String resolveIcon(ConnectableDevice device) {
        return resolveType(device);
    }

    public static String getTvType(ConnectableDevice device) {
        return resolveType(device);
    }

    /** The brand name of a device, as analytics and the cast screen use it. */
    public static String resolve(ConnectableDevice device) {
        switch (resolveType(device)) {
            case TYPE_ROKU:
                return ROKU_TYPE;
            case TYPE_WEBOS:
                return "LG";
            case TYPE_DIAL:
                return "Samsung";
            case TYPE_PIN:
                return "Sony";
            case TYPE_FIRE_TV:
                return "FireTV";
            case TYPE_ANDROID_TV:
            case TYPE_ANDROID_TV_LEGACY:
                return "AndroidTV";
            case TYPE_CHROMECAST:
                return "Chromecast";
            default:
                return TYPE_OTHER;
        }
    }

    public static String typeOf(ConnectableDevice device) {
        return resolve(device);
    }

    /** The brand name of the connected TV ("Other" with none). */
    public static String getTvType() {
        return resolve(CastSessionManager.getInstance().getConnectedDevice());
    }

    public static String getCurrentType() {
        return getTvType();
    }

    public static String currentType() {
        return getTvType();
    }

    public static boolean isFireTv(ConnectableDevice device) {
        return TYPE_FIRE_TV.equals(resolveType(device));
    }

    /** Roku TVs, which are driven over their own HTTP control port and need RokuController set up. */
    public static boolean isLegacyTv(ConnectableDevice device) {
        return TYPE_ROKU.equals(resolveType(device));
    }

    /** TVs that mirror with their own screen-sharing feature (LG, Samsung). */
    public static boolean isSmartTv(ConnectableDevice device) {
        String type = resolveType(device);
        return TYPE_WEBOS.equals(type) || TYPE_DIAL.equals(type);
    }

    /** Receivers that play HLS streams and need no web-player controls (Chromecast, Android TV). */
    public static boolean isHlsCapable(ConnectableDevice device) {
        String type = resolveType(device);
        return TYPE_CHROMECAST.equals(type) || TYPE_ANDROID_TV.equals(type) || TYPE_ANDROID_TV_LEGACY.equals(type);
    }

    /** Receivers that play a stream inside an open cast session (Chromecast). */
    public static boolean supportsSessionStream(ConnectableDevice device) {
        return TYPE_CHROMECAST.equals(resolveType(device));
    }

    /** Receivers that take a URL on their HTTP control port (Roku). */
    public static boolean supportsHttpInput(ConnectableDevice device) {
        return TYPE_ROKU.equals(resolveType(device));
    }

    /** Receivers that open a URL in a web-app runtime launched over DIAL. */
    public static boolean supportsWebAppRuntime(ConnectableDevice device) {
        return TYPE_DIAL.equals(resolveType(device));
    }

    /**
     * Whether a photo or video cast first closes the session of the previous one: LG TVs
     * (MODE_FIRST) and DIAL TVs (MODE_SECOND) keep showing the old media otherwise. With connected
     * false the answer is MODE_DEFAULT.
     */
    public static String getCastMode(boolean connected) {
        if (!connected) return MODE_DEFAULT;
        String type = resolveType(CastSessionManager.getInstance().getConnectedDevice());
        if (TYPE_WEBOS.equals(type)) return MODE_FIRST;
        if (TYPE_DIAL.equals(type)) return MODE_SECOND;
        return MODE_DEFAULT;
    }

    /** Android TV pairing is offered. */
    public static boolean isAndroidTvEnabled() {
        return true;
    }

    public static boolean isAndroidTvSupported() {
        return isAndroidTvEnabled();
    }

    /** The TV being connected speaks the secure (second) Android TV remote protocol. */
    public static boolean isSecureAndroidTv() {
        ConnectableDevice device = CastSessionManager.getInstance().getPendingDevice();
        if (device == null) device = CastSessionManager.getInstance().getConnectedDevice();
        return device != null && device.getServiceByName(TYPE_ANDROID_TV_LEGACY) != null;
    }

    public static boolean isSecureConnection() {
        return isSecureAndroidTv();
    }
}
