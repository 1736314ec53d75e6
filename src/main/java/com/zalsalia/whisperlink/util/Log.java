package com.zalsalia.whisperlink.util;

/**
 * The SDK's log, written to Android's log under the caller's tag.
 */
public class Log {
    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
