package com.zalsalia.whisperlink.platform;

import android.content.Context;

/**
 * The Android context the platform is built from.
 */
public class AndroidPlatformContext implements PlatformContext {
    public final Context context;

    public AndroidPlatformContext(Context context) {
        this.context = context;
    }

    /** Hears of the application's lifecycle; every event is optional. */
    public interface LifecycleListener {
    }
}
