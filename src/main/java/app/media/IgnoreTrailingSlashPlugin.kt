package app.media

/**
 * A plugin that marks every call so that trailing slashes (/) are ignored.
 */
val IgnoreTrailingSlashPlugin: Pipeline = createPipeline("IgnoreTrailingSlash") {
    onCall { call ->
        call.applyIgnoreTrailingSlash(true)
    }
}

val IgnoreTrailingSlashAttributeKey: PipelineInfo = PipelineInfo("IgnoreTrailingSlashAttributeKey")

fun ServerCall.applyIgnoreTrailingSlash(v: Boolean) {
    setIgnoreTrailingSlash(v)
}

fun ServerCall.setIgnoreTrailingSlash(f: Boolean) {
    if(f) {
        // Only the key's presence is the flag. The stored Unit is never read.
        attributes.put(IgnoreTrailingSlashAttributeKey, Unit)
    } else {
        attributes.remove(IgnoreTrailingSlashAttributeKey)
    }
}

fun ServerCall.getIgnoreTrailingSlash(): Boolean {
    return attributes.contains(IgnoreTrailingSlashAttributeKey)
}
