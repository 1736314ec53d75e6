package app.media

import app.core.common.CampaignType
import com.seltarix.cast68.utils.pref.SharedPrefsUtil

/**
 * Turns the install campaign's name into the feature the campaign advertised and keeps it, so
 * the splash can open that feature's screen first.
 */
object CampaignTracker {
    @JvmStatic
    fun parseCampaignType(campaign: String): CampaignType {
        val name = campaign.lowercase()
        return if (name.contains("mirror")) CampaignType.SCREEN_MIRRORING else CampaignType.REMOTE
    }

    @JvmStatic
    fun setCampaignType(type: CampaignType) {
        SharedPrefsUtil.getInstance().setCampaignType(type.name)
    }
}
