/*
 * Builds each Sony IRCC key's base64 code once when the enum loads, and maps a code back to its
 * key.
 */
package app.media;

import android.util.Base64;

/** A Sony TV's IRCC key codes (the base64 the TV's /sony/IRCC takes). */
public enum SonyKey {
    Power(1, 1, 0x15), Input(1, 1, 0x25), SyncMenu(2, 0x1A, 0x58), Help(2, 0xC4, 0x4D),
    Red(2, 0x97, 0x25), Green(2, 0x97, 0x26), Yellow(2, 0x97, 0x27), Blue(2, 0x97, 0x24),
    Num1(1, 1, 0), Num2(1, 1, 1), Num3(1, 1, 2), Num4(1, 1, 3), Num5(1, 1, 4), Num6(1, 1, 5), Num7(1, 1, 6),
    Num8(1, 1, 7), Num9(1, 1, 8), Num0(1, 1, 9), Dot(2, 0x97, 0x1D),
    VolumeUp(1, 1, 0x12), VolumeDown(1, 1, 0x13), Mute(1, 1, 0x14), ChannelUp(1, 1, 0x10), ChannelDown(1, 1, 0x11),
    Up(1, 1, 0x74), Down(1, 1, 0x75), Left(1, 1, 0x34), Right(1, 1, 0x33), Confirm(1, 1, 0x65),
    Home(1, 1, 0x60), Back(2, 0x97, 0x23), Options(2, 0x97, 0x36), Audio(1, 1, 0x17),
    Play(2, 0x97, 0x1A), Pause(2, 0x97, 0x19), Next(2, 0x97, 0x3D), Prev(2, 0x97, 0x3C);

    private final String code;

    SonyKey(int system, int device, int command) {
        // Thirteen bytes: system, device and command each end a four-byte group of leading zeros,
        // then a trailing 3. The byte cast keeps values above 0x7F as their low eight bits.
        byte[] bytes = {0, 0, 0, (byte) system, 0, 0, 0, (byte) device, 0, 0, 0, (byte) command, 3};
        code = Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public String getCode() {
        return code;
    }

    /**
     * Scans every key's built code in order, and returns null for a code that no key produces.
     */
    public static SonyKey fromCode(String code) {
        for (SonyKey key : values()) {
            if (key.code.equals(code)) return key;
        }
        return null;
    }
}
