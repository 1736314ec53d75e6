/*
 * Caches the decimal strings for 0 through 1023 so common small values reuse one shared String.
 */
package app.media;

public abstract class SmallNumberStrings {
    public static final String[] cache;
    static {
        String[] strings = new String[1024];
        for (int index = 0; index < 1024; index++) {
            strings[index] = String.valueOf(index);
        }
        cache = strings;
    }

    public static final String longToString(long value) {
        // 42 returns cache[42]; -1 or 1024 falls back to a fresh String.valueOf.
        return 0 <= value && value < 1024 ? cache[(int) value] : String.valueOf(value);
    }
}
