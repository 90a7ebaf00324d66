package app.teacher.api;

import com.solrivan.core.bean.AppVersion;
import com.solrivan.teacheruser.bean.UserInfo;

import app.network.response.ApiResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns Object, which is how Kotlin suspend functions
 * appear from Java.
 */
public interface ApiService {


    @POST("version/queryNewVersion")
    Object checkAppVersion(Continuation<? super ApiResponse<AppVersion>> continuation);

    @GET("teacher/queryTeacherInfo")
    Object getTeacherInfo(Continuation<? super ApiResponse<UserInfo>> continuation);

    @GET("basic/getPrivateResourceUrl")
    Object getPrivateResourceUrl(Continuation<? super ApiResponse<String>> continuation);

}
