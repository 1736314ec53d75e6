/*
 * Wraps either a fetched FirebaseRemoteConfigValue or any raw default object, and reads it as a
 * string, boolean, long or double. Every getter returns a fallback instead of throwing: an empty
 * string, false or zero.
 */
package com.dortalor.android.sdk.data.dto.pub;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * One remote config value: a fetched Firebase value, or a raw default.
 */
public class IKRemoteConfigValue {
    private final Object value;

    public IKRemoteConfigValue(Object value) {
        this.value = value;
    }

    /**
     * A Firebase value gives its own string; null gives ""; anything else goes through
     * String.valueOf.
     */
    private String raw() {
        if (value instanceof FirebaseRemoteConfigValue) {
            return ((FirebaseRemoteConfigValue) value).asString();
        }
        return value == null ? "" : String.valueOf(value);
    }

    public String getString() {
        return raw();
    }

    public boolean getBoolean() {
        if (value instanceof FirebaseRemoteConfigValue) {
            try {
                return ((FirebaseRemoteConfigValue) value).asBoolean();
            } catch (IllegalArgumentException e) {
                return false;
            }
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // The raw path accepts true, 1, yes or on, case-insensitive after trimming; e.g. " Yes "
        // gives true, while "0" or "" gives false.
        String s = raw().trim();
        return s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("on");
    }

    public long getLong() {
        if (value instanceof FirebaseRemoteConfigValue) {
            try {
                return ((FirebaseRemoteConfigValue) value).asLong();
            } catch (IllegalArgumentException e) {
                return 0L;
            }
        }
        // A Number is truncated toward zero, e.g. 2.9 gives 2; text that does not parse gives 0,
        // the same as a real 0.
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return Long.parseLong(raw().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble() {
        // There is no Firebase branch here; a Firebase value is read as its string through raw()
        // and then parsed.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return Double.parseDouble(raw().trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
