/*
 * Sends remote keys to a TV over SOAP through Retrofit. Each call builds a fresh service for the
 * given address and the configured port. The private converter writes a CommandBody as a text/xml
 * request body. runCatching turns any exception from a call into a failed Result instead of
 * throwing it.
 */
package app.media

import com.seltarix.cast68.utils.remote.panasonic.PanasonicService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * PanasonicRepository over the TV's SOAP remote (port 55000, or the system property
 * cast68.panasonic.port).
 */
class PanasonicRepositoryImpl @Inject constructor() : PanasonicRepository {

    private fun service(ipAddress: String): PanasonicService {
        val port = System.getProperty("cast68.panasonic.port", "55000")
        return Retrofit.Builder()
            .baseUrl("http://$ipAddress:$port/")
            .addConverterFactory(SoapConverter)
            .build()
            .create(PanasonicService::class.java)
    }

    override suspend fun sendCommand(command: RemoteKey, ipAddress: String): Result<Unit> = runCatching {
        service(ipAddress).sendCommand(
            "text/xml; charset=\"utf-8\"",
            "\"${CommandBody.SERVICE}#X_SendKey\"",
            CommandBody(command)
        )
    }

    override suspend fun isConnected(ipAddress: String): Result<Unit> = runCatching {
        service(ipAddress).checkNRC()
    }

    /** Writes a CommandBody as its SOAP XML. */
    private object SoapConverter : Converter.Factory() {
        /**
         * Answers only for CommandBody. Any other type gets null, which leaves it to Retrofit's
         * other converters.
         */
        override fun requestBodyConverter(
            type: Type,
            parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>,
            retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            if (type == CommandBody::class.java) {
                Converter<CommandBody, RequestBody> { it.toXml().toRequestBody("text/xml; charset=utf-8".toMediaType()) }
            } else null
    }
}
