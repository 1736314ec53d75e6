package app.core.common

/**
 * The feature an install campaign advertised; REMOTE when the campaign names none.
 */
enum class CampaignType {
    REMOTE,
    SCREEN_MIRRORING
}
