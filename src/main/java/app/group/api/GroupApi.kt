/*
 * Retrofit service for a group: read its member info by group id, and update a flag with a
 * caller-built body.
 */
package app.group.api

import app.network.response.ApiResponse
import com.solrivan.hxim.bean.GroupMemberInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GroupApi {
    @GET("group/selectByGroupId")
    suspend fun selectGroupMember(@Query("groupId") groupId: String?): ApiResponse<GroupMemberInfo>

    @POST("group/updateFlag")
    suspend fun updateGroupFlag(@Body requestBody: RequestBody): ApiResponse<Any>
}
