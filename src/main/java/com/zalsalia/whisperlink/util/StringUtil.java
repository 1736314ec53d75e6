package com.zalsalia.whisperlink.util;

/**
 * String checks of the SDK.
 */
public class StringUtil {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
