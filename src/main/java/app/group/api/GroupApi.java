package app.group.api;

import app.network.response.ApiResponse;

import com.solrivan.hxim.bean.GroupMemberInfo;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints written as Kotlin suspend functions; each call resumes the continuation with
 * the decoded ApiResponse.
 */
public interface GroupApi {
    @GET("group/selectByGroupId")
    Object selectGroupMember(@Query("groupId") String groupId,
                             Continuation<? super ApiResponse<GroupMemberInfo>> callback);

    @POST("group/updateFlag")
    Object updateGroupFlag(@Body RequestBody requestBody, Continuation<? super ApiResponse<Object>> callback);
}
