/*
 * Retrofit declarations for a Fire TV remote-control HTTP service. pinDisplay and pinVerify send
 * only the x-api-key header, while the other calls also send x-client-token. Each method returns a
 * Call that the caller must execute or enqueue. Most of them decode a Description body.
 */
package com.seltarix.cast68.utils.remote.firetv.service

import com.seltarix.cast68.utils.remote.firetv.service.data.App
import com.seltarix.cast68.utils.remote.firetv.service.data.Data
import com.seltarix.cast68.utils.remote.firetv.service.data.Description
import com.seltarix.cast68.utils.remote.firetv.service.data.Pin
import com.seltarix.cast68.utils.remote.firetv.service.data.TVDevice
import com.seltarix.cast68.utils.remote.firetv.service.data.Text
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    /**
     * Retrofit substitutes the path argument for {path}, URL-encoding it by default.
     */
    @POST("/v1/FireTV/app/{path}")
    fun openApp(
        @Header("x-api-key") apiKey: String,
        @Header("x-client-token") clientToken: String,
        @Path("path")
        path: String

    ) : Call<Description>

    /**
     * All parameters are nullable, and Retrofit leaves out a header or query parameter whose value
     * is null.
     */
    @POST("/v1/FireTV")
    fun remote(@Header("x-api-key") apiKey: String?, @Header("x-client-token") clientToken: String?, @Query("action") data: String?): Call<Description>

    @POST("/v1/FireTV/pin/display")
    fun pinDisplay(@Header("x-api-key") apiKey: String, @Body device: TVDevice): Call<Description>

    @GET("/v1/FireTV/apps") fun getApps(
        @Header("x-api-key") apiKey: String,
        @Header("x-client-token") clientToken: String): Call<List<App>>

    /**
     * Posts to /v1/media rather than the FireTV path. The action goes in the query and data goes
     * in the JSON body.
     */
    @POST("/v1/media")
    fun remoteMedia(
        @Header("x-api-key") apiKey: String,
        @Header("x-client-token") clientToken: String,
        @Query("action") action: String,
        @Body data: Data?
    ): Call<Description>

    @POST("/v1/FireTV/pin/verify")
    fun pinVerify(@Header("x-api-key") apiKey: String, @Body pin: Pin): Call<Description>

    /**
     * Typed Call<Any>, so the body is not mapped to a model class.
     */
    @GET("/v1/FireTV")
    fun checkHealth(@Header("x-api-key") apiKey: String, @Header("x-client-token") clientToken: String): Call<Any>
    @POST("/v1/FireTV/text")
    fun text(@Header("x-api-key") apiKey: String, @Header("x-client-token") clientToken: String, @Body text: Text): Call<Description>

}
