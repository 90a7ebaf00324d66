/*
 * Uploads an IM image from a caller-built body; the caller gets no reply value.
 */
package app.api

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ImImageApi {
    @POST("basic/uploadImImage")
    suspend fun uploadImImage(@Body body: RequestBody)
}
