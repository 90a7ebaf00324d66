package app.midato;

import com.solrivan.grade.bean.AddressBookTeacher;
import com.solrivan.grade.bean.CourseList;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import app.network.response.ApiResponse;

/**
 * Retrofit endpoints for live and class courses. Paths are relative, so they resolve against the
 * client's base URL; a leading slash would drop any base path.
 */
public interface LiveCourseService {
    @POST("live/deleteLive")
    Object deleteLive(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @GET("class/course/selectDetail")
    Object selectCourseDetail(@Query("courseId") String courseId, s.s.d<? super ApiResponse<CourseList>> continuation);

    @POST("live/liveOperate")
    Object operateLive(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    @GET("class/course/selectClassCourse")
    Object selectClassCourse(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("classId") String classId, s.s.d<? super ApiResponse<List<CourseList>>> continuation);

    @GET("class/selectTeachersExcludeSelf")
    Object selectTeachersExcludeSelf(@Query("classId") String classId, s.s.d<? super ApiResponse<List<AddressBookTeacher>>> continuation);

    @POST("class/course/add")
    Object addCourse(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    @POST("class/course/update")
    Object updateCourse(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Object>> continuation);

    /**
     * Unlike selectClassCourse, the date bounds here are longs, so they go out as decimal numbers
     * rather than caller-formatted strings.
     */
    @GET("class/course/checkCourse")
    Object checkCourse(@Query("startDate") long startDate, @Query("endDate") long endDate, @Query("classId") String classId, s.s.d<? super ApiResponse<List<Long>>> continuation);

    @POST("live/liveTeacherOperate")
    Object liveTeacherOperate(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);

    /**
     * Sends the file as a single multipart part; the same path also appears in ClassService and
     * WorkService.
     */
    @POST("file/uploadImage")
    @Multipart
    Object uploadImage(@Part u.e0.c_2 filePart, s.s.d<? super ApiResponse<String>> continuation);

    @POST("class/course/delete")
    Object deleteCourse(@Body u.i0 requestBody, s.s.d<? super ApiResponse<Boolean>> continuation);
}
