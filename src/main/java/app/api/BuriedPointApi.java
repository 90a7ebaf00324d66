package app.api;

import retrofit2.http.Body;
import retrofit2.http.POST;

import s.o_2;
import s.s.d;

import u.i0;

/**
 * Posts the body to buriedPoint/add; this endpoint returns no ApiResponse wrapper.
 */
public interface BuriedPointApi {

    @POST("buriedPoint/add")
    Object addBuriedPoint(@Body i0 body, d<? super o_2> continuation);

}
