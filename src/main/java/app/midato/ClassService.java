package app.midato;

import com.solrivan.core.bean.ApplyInfo;
import com.solrivan.core.bean.ApplyStatus;
import com.solrivan.core.bean.GradeInfoList;
import com.solrivan.core.bean.HxGroupInfo;
import com.solrivan.grade.bean.AddressBookStudent;
import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.grade.bean.CourseLive;
import com.solrivan.grade.bean.RoleBean;
import com.solrivan.grade.bean.WorkType;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.network.response.ApiResponse;

public interface ClassService {
    @POST("class/updateApply")
    Object updateApply(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @POST("class/addTeacher")
    Object addTeacher(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    /**
     * Paged by startId and pageSize; a null startId, type or classId is left out of the query.
     */
    @GET("live/opus/list")
    Object listLiveOpus(@Query("liveId") String liveId, @Query("pageSize") int pageSize, @Query("startId") String startId, @Query("userType") int userType, @Query("classId") String classId, @Query("type") String type, s.s.d<? super ApiResponse<List<CourseLive>>> continuation);

    @POST("student/resetPassword")
    Object resetStudentPassword(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    /**
     * status is an int, so it is always in the query; listStudentApplies adds startId and pageSize
     * paging on top of the same filter.
     */
    @GET("class/join/teacherApplyList")
    Object listTeacherApplies(@Query("classId") String classId, @Query("status") int status, s.s.d<? super ApiResponse<List<ApplyInfo>>> continuation);

    @GET("group/selectByClassId")
    Object selectGroupByClassId(@Query("classId") String classId, s.s.d<? super ApiResponse<HxGroupInfo>> continuation);

    @POST("class/join/apply")
    Object applyJoinClass(@Body u.i0 requestBody, s.s.d<? super ApiResponse<String>> continuation);

    @POST("file/uploadImage")
    @Multipart
    Object uploadImage(@Part u.e0.c_2 filePart, s.s.d<? super ApiResponse<String>> continuation);

    @GET("basic/getPrivateResourceUrl")
    Object getPrivateResourceUrl(s.s.d<? super ApiResponse<String>> continuation);

    @GET("class/selectClassInfoList")
    Object selectClassInfoList(s.s.d<? super ApiResponse<List<GradeInfoList>>> continuation);

    @GET("class/selectClassList")
    Object selectClassList(@Query("classId") String classId, s.s.d<? super ApiResponse<List<GradeInfoList>>> continuation);

    /**
     * Same path and query as LiveCourseService.selectCourseDetail.
     */
    @GET("class/course/selectDetail")
    Object selectCourseDetail(@Query("courseId") String courseId, s.s.d<? super ApiResponse<CourseList>> continuation);

    /**
     * ask and startId may be null to leave them out of the query.
     */
    @GET("student/all")
    Object selectStudentList(@Query("classId") String classId, @Query("ask") String ask, @Query("startId") String startId, s.s.d<? super ApiResponse<List<AddressBookStudent>>> continuation);

    @POST("class/deleteClass")
    Object deleteClass(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @POST("class/removeStudent")
    Object removeStudent(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    @GET("class/teacherList")
    Object selectTeacherList(@Query("classId") String classId, s.s.d<? super ApiResponse<List<AddressBookTeacher>>> continuation);

    @POST("class/addStudent")
    Object addStudent(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    /**
     * selectPhoneListByClass hits the same path with the same parameter, so either can change
     * without touching the other.
     */
    @GET("class/selectPhoneList")
    Object selectPhoneList(@Query("classId") String classId, s.s.d<? super ApiResponse<List<AddressBookStudent>>> continuation);

    @POST("class/join/classChangeApply")
    Object applyClassChange(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @POST("class/course/sign")
    Object signCourse(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    @POST("class/setTeacherType")
    Object setTeacherType(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @POST("class/updateClass")
    Object updateClass(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @GET("live/opus/types")
    Object listOpusTypes(s.s.d<? super ApiResponse<List<WorkType>>> continuation);

    @POST("class/join/examine")
    Object examineJoinApply(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @GET("class/join/studentApplyList")
    Object listStudentApplies(@Query("classId") String classId, @Query("status") int status, @Query("startId") String startId, @Query("pageSize") int pageSize, s.s.d<? super ApiResponse<List<ApplyInfo>>> continuation);

    /**
     * Returns the GradeInfoList from the response rather than a Boolean like the other class
     * posts.
     */
    @POST("class/addClassInfo")
    Object addClassInfo(@Body u.i0 requestBody, s.s.d<? super ApiResponse<GradeInfoList>> continuation);

    @GET("class/course/signRecord")
    Object selectSignRecord(@Query("courseId") String courseId, s.s.d<? super ApiResponse<List<AddressBookStudent>>> continuation);

    /**
     * Shares its path with queryTeacherList. This one sends schoolId, the other organizationId,
     * ask and startId, and each is sent only when non-null.
     */
    @GET("teacher/queryTeacherList")
    Object queryTeacherListBySchool(@Query("schoolId") String schoolId, @Query("classId") String classId, s.s.d<? super ApiResponse<List<AddressBookTeacher>>> continuation);

    @GET("class/join/selectRecordForTeacher")
    Object selectTeacherApplyRecord(s.s.d<? super ApiResponse<List<ApplyStatus>>> continuation);

    @GET("class/selectPhoneList")
    Object selectPhoneListByClass(@Query("classId") String classId, s.s.d<? super ApiResponse<List<AddressBookStudent>>> continuation);

    @POST("live/opus/add")
    Object addLiveOpus(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @GET("teacher/queryTypes")
    Object queryTypes(@Query("type") String type, s.s.d<? super ApiResponse<List<RoleBean>>> continuation);

    @POST("class/deleteTeacher")
    Object deleteTeacher(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @POST("live/opus/delete")
    Object deleteLiveOpus(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    /**
     * Paged like the other list calls: ask and startId drop out of the URL when null.
     */
    @GET("teacher/queryTeacherList")
    Object queryTeacherList(@Query("organizationId") String organizationId, @Query("classId") String classId, @Query("ask") String ask, @Query("startId") String startId, s.s.d<? super ApiResponse<List<AddressBookTeacher>>> continuation);
}
