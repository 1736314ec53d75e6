/*
 * Retrofit suspend calls: a GET of /dms/ddd.xml with no return value, and a command POST whose
 * Content-Type and SOAPACTION headers the caller supplies.
 */
package com.seltarix.cast68.utils.remote.panasonic

import app.media.CommandBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PanasonicService {
    @GET("/dms/ddd.xml")
    suspend fun checkNRC()

    @POST("/nrc/control_0")
    suspend fun sendCommand(
        @Header("Content-Type") content: String,
        @Header("SOAPACTION") action: String,
        @Body body: CommandBody
    )
}
