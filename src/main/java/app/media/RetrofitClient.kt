package app.media

import com.seltarix.cast68.utils.remote.firetv.service.ApiService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/** How the Fire TV's remote API is reached (https); the system property cast68.firetv.scheme sets another. */
val scheme: String get() = System.getProperty("cast68.firetv.scheme", "https://")

/** How the Fire TV's DIAL port is reached to start its remote API. */
val pingScheme: String get() = System.getProperty("cast68.firetv.pingScheme", "http://")

/**
 * The HTTP side of the Fire TV remote: the Retrofit ApiService for a TV's address, and the DIAL
 * request that starts the TV's remote API.
 */
class RetrofitClient private constructor() {
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    fun service(baseUrl: String?): ApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

    /** Asks the TV (DIAL) to start the app at url; then runs next on OkHttp's thread, whatever the answer. */
    fun probe(url: String, next: () -> Unit) {
        val request = Request.Builder().url(url).post(ByteArray(0).toRequestBody()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = next()

            override fun onResponse(call: Call, response: Response) {
                response.close()
                next()
            }
        })
    }

    companion object {
        val instance: RetrofitClient by lazy { RetrofitClient() }
    }
}
