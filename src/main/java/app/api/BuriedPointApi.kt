/*
 * Sends one usage event; the caller builds the request body itself.
 */
package app.api

import retrofit2.http.Body
import retrofit2.http.POST

import okhttp3.RequestBody

interface BuriedPointApi {

    @POST("buriedPoint/add")
    suspend fun addBuriedPoint(@Body body: RequestBody)

}
