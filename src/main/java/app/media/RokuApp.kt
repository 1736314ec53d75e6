package app.media

/**
 * The app's own Roku channel, which receives casts and mirroring (ECP /input and /launch). Its id
 * is the system property cast68.roku.channel, "dev" (the side-loaded channel) by default.
 */
enum class RokuApp(val channelId: String) {
    MY_CHANNEL(System.getProperty("cast68.roku.channel", "dev"))
}
