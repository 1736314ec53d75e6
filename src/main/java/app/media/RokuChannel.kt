package app.media

/**
 * A channel installed on the connected Roku, as its ECP query/apps answer lists it.
 */
data class RokuChannel(val id: String, val name: String)
