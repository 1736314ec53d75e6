/*
 * Marks each Ktor call with a presence-only attribute that is named for ignoring trailing slashes.
 * The plugin sets the attribute on every call through onCall, and the extension helpers set, clear
 * or read it.
 */
package app.media

import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.createApplicationPlugin
import io.ktor.util.AttributeKey

/**
 * A plugin that marks every call so that trailing slashes (/) are ignored.
 */
val IgnoreTrailingSlashPlugin: ApplicationPlugin<Unit> = createApplicationPlugin("IgnoreTrailingSlash") {
    onCall { call ->
        call.applyIgnoreTrailingSlash(true)
    }
}

val IgnoreTrailingSlashAttributeKey: AttributeKey<Unit> = AttributeKey("IgnoreTrailingSlashAttributeKey")

fun ApplicationCall.applyIgnoreTrailingSlash(v: Boolean) {
    setIgnoreTrailingSlash(v)
}

fun ApplicationCall.setIgnoreTrailingSlash(f: Boolean) {
    if(f) {
        // Only presence matters: the Unit value carries nothing, and passing false removes the
        // key.
        attributes.put(IgnoreTrailingSlashAttributeKey, Unit)
    } else {
        attributes.remove(IgnoreTrailingSlashAttributeKey)
    }
}

fun ApplicationCall.getIgnoreTrailingSlash(): Boolean {
    return attributes.contains(IgnoreTrailingSlashAttributeKey)
}
