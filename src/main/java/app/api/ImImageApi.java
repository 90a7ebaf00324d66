package app.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import s.o_2;
import s.s.d;

import u.i0;

public interface ImImageApi {
    /**
     * Sends its body to basic/uploadImImage, not to the multipart file/uploadImage endpoint.
     */
    @POST("basic/uploadImImage")
    Object uploadImImage(@Body i0 body, d<? super o_2> continuation);
}
