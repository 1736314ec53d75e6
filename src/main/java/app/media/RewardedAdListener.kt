package app.media

/** The caller's side of a rewarded ad show. */
typealias RewardedAdListener = AdCallback2
