/*
 * Maps remote-control key names and code strings to enum constants, and turns each constant into
 * the forms other senders need. Each constant holds a code, mostly an Android KeyEvent field name,
 * and constants built with two arguments also hold an action. A static initializer fills byCode
 * from every constant in declaration order, so that fromCode and fromName can resolve incoming
 * strings. getKeyCode, getCommand and command derive an integer key code, a camel-case command and
 * a lowercase action from the code, while getLabel uses the constant's name.
 */
package app.media;

import java.util.HashMap;
import java.util.Map;

public enum RemoteKey {

    // The names the brand remotes call keys by. They come first so that, for a code they share with
    // a constant below, fromCode keeps answering the constant below. Android TV sends getKeyCode(),
    // Roku getCommand(), Fire TV's REST API command() and its ADB shell the code; Panasonic the name.
    UP("KEYCODE_DPAD_UP", "dpad_up"),
    DOWN("KEYCODE_DPAD_DOWN", "dpad_down"),
    LEFT("KEYCODE_DPAD_LEFT", "dpad_left"),
    RIGHT("KEYCODE_DPAD_RIGHT", "dpad_right"),
    OK("KEYCODE_DPAD_CENTER", "select"),
    /**
     * SELECT shares the action "select" with OK but has its own code, so fromCode("Select") finds
     * it, while command() gives the same string for both.
     */
    SELECT("Select", "select"),
    VOL_UP("KEYCODE_VOLUME_UP", "volume_up"),
    VOL_DOWN("KEYCODE_VOLUME_DOWN", "volume_down"),
    MUTE("KEYCODE_VOLUME_MUTE", "mute"),
    /**
     * A null action makes command() derive the action from the code, so CH_UP gives "channel_up".
     */
    CH_UP("KEYCODE_CHANNEL_UP", null),
    CH_DOWN("KEYCODE_CHANNEL_DOWN", null),
    SOURCE("KEYCODE_TV_INPUT", null),
    PLAY_PAUSE("KEYCODE_MEDIA_PLAY_PAUSE", "play"),
    /**
     * PLAYPAUSE repeats PLAY_PAUSE's code and action, and the later MEDIA_PLAY_PAUSE overwrites
     * both in byCode, so only fromName("playpause") reaches this constant.
     */
    PLAYPAUSE("KEYCODE_MEDIA_PLAY_PAUSE", "play"),
    FORWARD("KEYCODE_MEDIA_FAST_FORWARD", "forward"),
    FASTFORWARD("KEYCODE_MEDIA_FAST_FORWARD", "forward"),
    REWIND("KEYCODE_MEDIA_REWIND", "back"),
    KEYBOARD("KEYBOARD", null),
    NUMBER_0("KEYCODE_0", null),
    NUMBER_1("KEYCODE_1", null),
    NUMBER_2("KEYCODE_2", null),
    NUMBER_3("KEYCODE_3", null),
    NUMBER_4("KEYCODE_4", null),
    NUMBER_5("KEYCODE_5", null),
    NUMBER_6("KEYCODE_6", null),
    NUMBER_7("KEYCODE_7", null),
    NUMBER_8("KEYCODE_8", null),
    NUMBER_9("KEYCODE_9", null),
    /**
     * Codes without the KEYCODE_ prefix pass through getCommand() unchanged, and command() only
     * lowercases them: REV gives "Rev" and "rev".
     */
    REV("Rev", null),
    FWD("Fwd", null),
    PLAY("Play", null),
    POWER_OFF("PowerOff", null),
    INTANT_REPLAY("InstantReplay", null),
    LIT_("Lit_", null),
    NRC_BLUE_ONOFF("NRC_BLUE_ONOFF", null),
    NRC_CANCEL_ONOFF("NRC_CANCEL_ONOFF", null),
    NRC_CHG_INPUT_ONOFF("NRC_CHG_INPUT_ONOFF", null),
    NRC_CH_DOWN_ONOFF("NRC_CH_DOWN_ONOFF", null),
    NRC_CH_UP_ONOFF("NRC_CH_UP_ONOFF", null),
    NRC_D0_ONOFF("NRC_D0_ONOFF", null),
    NRC_D1_ONOFF("NRC_D1_ONOFF", null),
    NRC_D2_ONOFF("NRC_D2_ONOFF", null),
    NRC_D3_ONOFF("NRC_D3_ONOFF", null),
    NRC_D4_ONOFF("NRC_D4_ONOFF", null),
    NRC_D5_ONOFF("NRC_D5_ONOFF", null),
    NRC_D6_ONOFF("NRC_D6_ONOFF", null),
    NRC_D7_ONOFF("NRC_D7_ONOFF", null),
    NRC_D8_ONOFF("NRC_D8_ONOFF", null),
    NRC_D9_ONOFF("NRC_D9_ONOFF", null),
    NRC_DOWN_ONOFF("NRC_DOWN_ONOFF", null),
    NRC_ENTER_ONOFF("NRC_ENTER_ONOFF", null),
    NRC_GREEN_ONOFF("NRC_GREEN_ONOFF", null),
    NRC_HOME_ONOFF("NRC_HOME_ONOFF", null),
    NRC_INFO_ONOFF("NRC_INFO_ONOFF", null),
    NRC_LEFT_ONOFF("NRC_LEFT_ONOFF", null),
    NRC_MENU_ONOFF("NRC_MENU_ONOFF", null),
    NRC_MUTE_ONOFF("NRC_MUTE_ONOFF", null),
    NRC_PAUSE_ONOFF("NRC_PAUSE_ONOFF", null),
    NRC_POWER_ONOFF("NRC_POWER_ONOFF", null),
    NRC_REC_ONOFF("NRC_REC_ONOFF", null),
    NRC_RED_ONOFF("NRC_RED_ONOFF", null),
    NRC_RETURN_ONOFF("NRC_RETURN_ONOFF", null),
    NRC_RIGHT_ONOFF("NRC_RIGHT_ONOFF", null),
    NRC_SKIP_NEXT_ONOFF("NRC_SKIP_NEXT_ONOFF", null),
    NRC_SKIP_PREV_ONOFF("NRC_SKIP_PREV_ONOFF", null),
    NRC_SUBMENU_ONOFF("NRC_SUBMENU_ONOFF", null),
    NRC_UP_ONOFF("NRC_UP_ONOFF", null),
    NRC_VOLDOWN_ONOFF("NRC_VOLDOWN_ONOFF", null),
    NRC_VOLUP_ONOFF("NRC_VOLUP_ONOFF", null),
    NRC_YELLOW_ONOFF("NRC_YELLOW_ONOFF", null),

    /**
     * From here on, constants use the one-argument constructor, so action stays null and command()
     * derives from the code; allKeys() lists exactly this group.
     */
    POWER("KEYCODE_POWER"),
    STANDBY("STANDBY"),
    DISPLAY("KEYCODE_DISPLAY"),
    VIEW("KEYCODE_WINDOW"),
    FREEZE("KEYCODE_FOCUS"),

    DPAD_UP("KEYCODE_DPAD_UP"),
    DPAD_DOWN("KEYCODE_DPAD_DOWN"),
    DPAD_LEFT("KEYCODE_DPAD_LEFT"),
    DPAD_RIGHT("KEYCODE_DPAD_RIGHT"),
    CHANNEL_UP("KEYCODE_CHANNEL_UP"),
    CHANNEL_DOWN("KEYCODE_CHANNEL_DOWN"),
    ENTER("KEYCODE_ENTER"),


    BACK("KEYCODE_BACK"),
    /**
     * EXIT and ESCAPE share KEYCODE_ESCAPE; ESCAPE is put into byCode later, so fromCode returns
     * ESCAPE and EXIT is reachable only through fromName.
     */
    EXIT("KEYCODE_ESCAPE"),
    TV_CONTENTS_MENU("KEYCODE_TV_CONTENTS_MENU"),
    MENU("KEYCODE_MENU"),
    QMENU("KEYCODE_QMENU"),
    TV("KEYCODE_TV"),
    GUIDE("KEYCODE_GUIDE"),
    HELP("KEYCODE_HELP"),
    SETTINGS("KEYCODE_SETTINGS"),
    INFO("KEYCODE_INFO"),
    DELETE("DELETE"),


    PROG_RED("KEYCODE_PROG_RED"),
    PROG_GREEN("KEYCODE_PROG_GREEN"),
    PROG_YELLOW("KEYCODE_PROG_YELLOW"),
    PROG_BLUE("KEYCODE_PROG_BLUE"),

    VOLUME_UP("KEYCODE_VOLUME_UP"),
    VOLUME_DOWN("KEYCODE_VOLUME_DOWN"),
    VOLUME_MUTE("KEYCODE_VOLUME_MUTE"),


    KEYCODE_0("KEYCODE_0"),
    KEYCODE_1("KEYCODE_1"),
    KEYCODE_2("KEYCODE_2"),
    KEYCODE_3("KEYCODE_3"),
    KEYCODE_4("KEYCODE_4"),
    KEYCODE_5("KEYCODE_5"),
    KEYCODE_6("KEYCODE_6"),
    KEYCODE_7("KEYCODE_7"),
    KEYCODE_8("KEYCODE_8"),
    KEYCODE_9("KEYCODE_9"),


    LAST_CHANNEL("KEYCODE_LAST_CHANNEL"),
    MEDIA_RECORD("KEYCODE_MEDIA_RECORD"),
    MEDIA_OPEN("KEYCODE_MEDIA_OPEN"),
    MEDIA_NEXT("KEYCODE_MEDIA_NEXT"),
    MEDIA_PREV("KEYCODE_MEDIA_PREVIOUS"),
    HOME("KEYCODE_HOME"),
    APP_LIST("KEY_APP_LIST"),
    CLEAR("KEYCODE_CLEAR"),
    ESCAPE("KEYCODE_ESCAPE"),


    MEDIA_REWIND("KEYCODE_MEDIA_REWIND"),
    MEDIA_FAST_FORWARD("KEYCODE_MEDIA_FAST_FORWARD"),
    MEDIA_PLAY("KEYCODE_MEDIA_PLAY"),
    MEDIA_PAUSE("KEYCODE_MEDIA_PAUSE"),
    MEDIA_PLAY_PAUSE("KEYCODE_MEDIA_PLAY_PAUSE"),
    MEDIA_STOP("KEYCODE_MEDIA_STOP"),
    SLEEP("KEYCODE_SLEEP"),
    /**
     * getCommand() turns this code into "3dMode": the part "3D" keeps '3' and lowercases the rest.
     */
    KEYCODE_3D_MODE("KEYCODE_3D_MODE"),
    MUSIC("KEYCODE_MUSIC"),
    NETFLIX("KEYCODE_NETFLIX"),
    AMAZON("KEYCODE_AMAZON"),
    /**
     * getCommand() gives "AmazonPrime", because every letter after the first in each part is
     * lowercased; command() gives "amazon_prime".
     */
    AMAZON_PRiME("KEYCODE_AMAZON_PRiME"),
    YOUTUBE("KEYCODE_YOUTUBE"),
    VUDU("KEYCODE_VUDU"),
    SEARCH("KEYCODE_SEARCH"),
    CHANNEL_DOT("KEYCODE_CHANNEL_DOT"),
    CHANNEL_LINE("KEYCODE_CHANNEL_LINE"),
    CC("KEYCODE_CAPTIONS"),
    MTS("KEYCODE_MTS"),
    EPG("KEYCODE_EPG"),
    PVR("KEYCODE_PVR"),
    TIME_SHIFT("KEYCODE_TIME_SHIFT"),
    TXT("KEYCODE_TXT"),
    TELE_TXT("KEYCODE_TV_TELETEXT"),
    SUBTITLE("KEYCODE_SUBTITLE"),
    LANGUAGE("KEYCODE_LANGUAGE"),
    THREE_D("KEYCODE_THREE_D"),
    INTERNET("KEYCODE_INTERNET"),
    AVR_INPUT("KEYCODE_AVR_INPUT"),
    SYNC_MENU("SYNC_MENU"),
    HDMI_1("HDMI_1"),
    HDMI_2("HDMI_2"),
    HDMI_3("HDMI_3"),
    HDMI_4("HDMI_4"),
    ADJUST("ADJUST"),
    WATCH_TV("WATCH_TV"),
    ONLINE("ONLINE"),
    ASPECT("ASPECT"),
    CHAT("CHAT"),
    NETWORK("NETWORK"),
    DIGA("DIGA"),
    EZ_SYNC("EZ_SYNC"),
    FAV("FAV"),
    GAME("GAME"),
    HOLD("HOLD"),
    INDEX("INDEX"),
    CONNECT("CONNECT"),
    MPX("MPX"),
    NET_BS("NET_BS"),
    NET_CS("NET_CS"),
    NET_TD("NET_TD"),
    OFF_TIMER("OFF_TIMER"),
    PICTAI("PICTAI"),
    P_NR("P_NR"),
    PROGRAM("PROGRAM"),
    R_SCREEN("R_SCREEN"),
    SAP("SAP"),
    SD_CARD("SD_CARD"),
    SWAP("SWAP"),
    SPLIT("SPLIT"),
    LINK("LINK"),
    VTOOLS("VTOOLS"),
    SMARTCAST("SMARTCAST"),
    PIC_SIZE("PIC_SIZE"),
    INPUT_NEXT("INPUT_NEXT"),
    FLASH_PLUS("FLASH_PLUS"),
    FLASH_MINUS("FLASH_MINUS"),
    KEY_ID_SETUP("KEY_ID_SETUP"),
    KEY_SETTINGS("KEY_SETTINGS"),
    KEY_MENU("KEY_MENU"),
    KEY_INFO("KEY_INFO"),
    KEY_CH_LIST("KEY_CH_LIST"),

    APPLE_TV("APPLE_TV"),
    KEY_SOURCE("KEY_SOURCE");

    /**
     * Key in byCode and the input to getKeyCode, getCommand and command; several constants share
     * one code.
     */
    public final String code;

    /** The action Fire TV's REST API takes for this key; null: derived from the code. */
    private String action;

    /**
     * Filled once by the static block below; because the map is untyped, fromCode casts each value
     * back to RemoteKey.
     */
    public static Map byCode = null;

    static {
        byCode = new HashMap();

        RemoteKey[] keys = values();
        for (RemoteKey key : keys) {
            // put() overwrites a repeated code, so, for example, KEYCODE_VOLUME_UP ends up mapped
            // to VOLUME_UP rather than VOL_UP.
            byCode.put(key.getCode(), key);
        }
    }

    /**
     * Builds a new array on each call, so a caller's changes never reach later calls; it holds the
     * one-argument constants in declaration order and none of the group above POWER.
     */
    public static RemoteKey[] allKeys() {
        return new RemoteKey[] {
                POWER, STANDBY, DISPLAY, VIEW, FREEZE,
                DPAD_UP, DPAD_DOWN, DPAD_LEFT, DPAD_RIGHT, CHANNEL_UP, CHANNEL_DOWN, ENTER,
                BACK, EXIT, TV_CONTENTS_MENU, MENU, QMENU, TV, GUIDE, HELP, SETTINGS, INFO, DELETE,
                PROG_RED, PROG_GREEN, PROG_YELLOW, PROG_BLUE,
                VOLUME_UP, VOLUME_DOWN, VOLUME_MUTE,
                KEYCODE_0, KEYCODE_1, KEYCODE_2, KEYCODE_3, KEYCODE_4, KEYCODE_5,
                KEYCODE_6, KEYCODE_7, KEYCODE_8, KEYCODE_9,
                LAST_CHANNEL,
                MEDIA_RECORD, MEDIA_OPEN, MEDIA_NEXT, MEDIA_PREV, HOME, APP_LIST, CLEAR, ESCAPE,
                MEDIA_REWIND, MEDIA_FAST_FORWARD, MEDIA_PLAY, MEDIA_PAUSE, MEDIA_PLAY_PAUSE, MEDIA_STOP, SLEEP,
                KEYCODE_3D_MODE, MUSIC, NETFLIX, AMAZON, AMAZON_PRiME, YOUTUBE, VUDU, SEARCH, CHANNEL_DOT, CHANNEL_LINE,
                CC, MTS, EPG, PVR, TIME_SHIFT, TXT, TELE_TXT, SUBTITLE, LANGUAGE, THREE_D, INTERNET, AVR_INPUT,
                SYNC_MENU, HDMI_1, HDMI_2, HDMI_3, HDMI_4, ADJUST, WATCH_TV, ONLINE, ASPECT, CHAT, NETWORK, DIGA, EZ_SYNC, FAV,
                GAME, HOLD, INDEX, CONNECT, MPX, NET_BS, NET_CS, NET_TD, OFF_TIMER, PICTAI, P_NR, PROGRAM, R_SCREEN, SAP,
                SD_CARD, SWAP, SPLIT, LINK, VTOOLS, SMARTCAST, PIC_SIZE, INPUT_NEXT, FLASH_PLUS, FLASH_MINUS, KEY_ID_SETUP, KEY_SETTINGS,
                KEY_MENU, KEY_INFO, KEY_CH_LIST, APPLE_TV, KEY_SOURCE
        };
    }

    public static RemoteKey fromCode(String code) {
        // Exact, case-sensitive match on the code; an unknown or null code gives null, since no
        // constant has a null code.
        return (RemoteKey) byCode.get(code);
    }

    RemoteKey(String code) {
        this.code = code;
    }

    RemoteKey(String code, String action) {
        this.code = code;
        this.action = action;
    }

    /** Looks a key up by its code, or else by its name; null when neither matches. */
    public static RemoteKey fromName(String name) {
        // The code lookup runs first, so a string that is both a code and a name resolves by code;
        // "vol_up" misses byCode and then matches VOL_UP by name, ignoring case.
        RemoteKey key = fromCode(name);
        if (key != null || name == null) return key;
        for (RemoteKey k : values()) {
            if (k.name().equalsIgnoreCase(name)) return k;
        }
        return null;
    }

    /** The Android key code (KeyEvent.KEYCODE_*) named by the code; 0 when it names none. */
    public int getKeyCode() {
        try {
            // Reads KeyEvent's static int field whose name equals the code, so "KEYCODE_DPAD_UP"
            // yields KeyEvent.KEYCODE_DPAD_UP; a code such as "NRC_BLUE_ONOFF" names no field, so
            // the lookup throws and the catch returns 0.
            return android.view.KeyEvent.class.getField(code).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /** The key's name in Roku's ECP: "KEYCODE_VOLUME_UP" and "KEYCODE_DPAD_UP" give "VolumeUp" and "Up". */
    public String getCommand() {
        if (!code.startsWith("KEYCODE_")) return code;
        StringBuilder out = new StringBuilder();
        // Drops the 8-character KEYCODE_ prefix and any "DPAD_", then capitalizes each
        // underscore-separated part: "KEYCODE_MEDIA_PLAY_PAUSE" becomes "MediaPlayPause". Each
        // part must be non-empty, since its charAt(0) is read.
        for (String part : code.substring(8).replace("DPAD_", "").split("_")) {
            out.append(part.charAt(0)).append(part.substring(1).toLowerCase());
        }
        return out.toString();
    }

    /** The action Fire TV's REST API takes: "KEYCODE_HOME" gives "home". */
    public String command() {
        // A stored action wins; otherwise the prefix is stripped and the rest lowercased, so
        // MEDIA_REWIND gives "media_rewind" while REWIND's stored action gives "back".
        if (action != null) return action;
        return code.startsWith("KEYCODE_") ? code.substring(8).toLowerCase() : code.toLowerCase();
    }

    /** The name analytics events carry. */
    public String getLabel() {
        // Uses the constant name, not the code, so UP and DPAD_UP give "up" and "dpad_up" although
        // they share a code.
        return name().toLowerCase();
    }

    public String getCode() {
        return code;
    }
}
