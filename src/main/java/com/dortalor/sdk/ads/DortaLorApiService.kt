/*
 * Retrofit endpoints for the ad backend. Both bid calls post a plain-text body and return the raw
 * response string, and the second adds the enable=gam query. The GET call fetches the base URL
 * location as RemoteBaseUrlResponse.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteBaseUrlResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface DortaLorApiService {
    @Headers("Content-Type: text/plain") // ❗️ không phải JSON
    @POST("api/v3/bid")
    suspend fun postBid(@Body body: String): Response<String>

    @Headers("Content-Type: text/plain") // ❗️ không phải JSON
    @POST("api/v3/bid?enable=gam")
    suspend fun postBidWithGam(@Body body: String): Response<String>


    @GET("api/v3/url-location/location")
    suspend fun fetchBaseUrl(): Response<RemoteBaseUrlResponse>
}
