/*
 * Static pass-through to ActivityManager.isLowRamDevice for the given ActivityManager instance.
 */
package app.media;

import android.app.ActivityManager;

public abstract class ActivityManagerHelper {
    public static boolean isLowRamDevice(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
