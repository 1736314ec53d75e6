package app.media

import android.app.Activity
import com.casttv.castforchromecast.screencast.R

/**
 * Window set-up and screen transitions shared by the home screen and its tabs.
 */
object ActivityHelper {
    /** The home screen's status bar takes the splash's colour. */
    @JvmStatic
    fun setup(activity: Activity) {
        MediaHelper.setStatusBarColor2(activity, R.color.white)
    }

    /** The transition of a screen opened over this one (none with a null activity). */
    @JvmStatic
    fun restoreActivity(activity: Activity?) {
        if (activity != null) MediaHelper.restoreActivity(activity)
    }
}
