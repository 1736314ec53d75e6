/*
 * Extension helpers on gn that choose an xx0 content type and pass a body to e().b().g(this, ...):
 * bytes wrapped in ha0, text wrapped in xx7, or a uc3 value picked by a raw flag. In sendBytes and
 * sendText the configure block runs on the wrapper before it is passed on.
 */
package app.media

import io.ktor.http.BadContentTypeFormatException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

fun gn.contentTypeOrDefault(contentType: xx0?): xx0 {
    // The explicit argument comes first, then the value found under cc3.a.r(), then xx0.e_2.a.b().
    // A found value that throws BadContentTypeFormatException counts as absent and does not fail
    // the call.
    val requested = contentType ?: e().e().e(cc3.a.r())
        ?.let {
            try {
                xx0.a.b(it)
            } catch (ignored: BadContentTypeFormatException) {
                null
            }
        }
        ?: xx0.e_2.a.b()
    // The chosen value is returned unchanged when its a() is non-null; otherwise b(Charsets.UTF_8)
    // is returned instead.
    return if (requested.a() != null) {
        requested
    } else {
        requested.b(Charsets.UTF_8)
    }
}

suspend fun gn.sendBytes(
    bytes: ByteArray,
    contentType: xx0? = null,
    typeInfo: uc3? = null,
    configure: ar5.() -> Unit = {},
) {
    // Bytes skip contentTypeOrDefault, so a null contentType reaches ha0 as null.
    val resolved = ha0(bytes, contentType, typeInfo)
    resolved.configure()
    e().b().g(this, resolved)
}

suspend fun gn.sendText(
    text: String,
    contentType: xx0? = null,
    typeInfo: uc3? = null,
    configure: ar5.() -> Unit = {},
) {
    val resolved = xx7(text, contentTypeOrDefault(contentType), typeInfo)
    resolved.configure()
    e().b().g(this, resolved)
}

@OptIn(ExperimentalStdlibApi::class)
suspend fun gn.sendPayload(text: String, raw: Boolean = false) {
    // The text is stored under cc3.a.x(); it is not the body sent below.
    e().e().b(cc3.a.x(), text)
    val body: Any = if (raw) uc3.a.r() else uc3.a.j()
    // Record the response type unless the body is already outgoing content or raw bytes
    if (body !is ar5 && body !is ByteArray) {
        // Whichever branch picked body, the type recorded is uc3.
        val type = typeOf<uc3>()
        e().a(r98.b(type.javaType, uc3::class, type))
    }
    e().b().g(this, body)
}
