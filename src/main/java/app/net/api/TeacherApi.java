package app.net.api;

import com.solrivan.core.bean.AppVersion;
import com.solrivan.teacheruser.bean.LoginInfo;
import com.solrivan.teacheruser.bean.UserInfo;

import app.network.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import s.s.d;

import u.e0;
import u.i0;

public interface TeacherApi {
    /**
     * 登录
     */
    @POST("authorization/teacherLogin")
    public Object teacherLogin(@Body i0 body, @Header("loginPort") String loginPort, @Header("deviceInfo") String deviceInfo, d<? super ApiResponse<LoginInfo>> continuation);

    /**
     * 获取用户信息
     */
    @GET("teacher/queryTeacherInfo")
    public Object queryTeacherInfo(d<? super ApiResponse<UserInfo>> continuation);

    /**
     * 版本更新接口
     */
    @POST("version/queryNewVersion")
    Object queryNewVersion(d<? super ApiResponse<AppVersion>> continuation);

    /**
     * 更新手机号码
     */
    @POST("teacher/updatePhone")
    Object updatePhone(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/uploadImage")
    Object uploadImage(@Part e0.c_2 file, d<? super ApiResponse<String>> continuation);

    /**
     * 修改密码
     */
    @POST("authorization/teacherUpdatePassword")
    Object updatePassword(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);

    /**
     * 修改教师信息
     */
    @POST("teacher/updateTeacher")
    Object updateTeacher(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);

    /**
     * 添加反馈
     */
    @POST("basic/feedbackAdd")
    Object addFeedback(@Body i0 body, d<? super ApiResponse<Boolean>> continuation);

    /**
     * 退出登录
     */
    @POST("authorization/teacherLogout")
    Object logout(d<? super ApiResponse<Boolean>> continuation);
}
