package app.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Posts the body to buriedPoint/add; this endpoint returns no ApiResponse wrapper.
 */
interface BuriedPointApi {

    @POST("buriedPoint/add")
    suspend fun addBuriedPoint(@Body body: RequestBody)

}
