package app.media

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.casttv.castforchromecast.screencast.R

/**
 * Settings' "remove ads": ads go away with premium, so confirm opens the premium screen.
 */
class RemoveAdsDialog(activity: Activity) : AlertDialog(activity) {
    init {
        setTitle(R.string.remove_ads_title)
        setMessage(activity.getString(R.string.remove_ads_message))
        setButton(BUTTON_POSITIVE, activity.getString(R.string.remove_ads_go_premium)) { _, _ ->
            (activity as? BasePremiumActivity)?.openPremiumScreen("remove_ads")
        }
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel)) { _, _ -> }
    }
}
