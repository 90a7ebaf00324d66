/*
 * Opens the image-detail route through ARouter when a course image is clicked. It passes the
 * COURSE path position and the course's image URLs as extras.
 */
package app.grade.listener;

import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivan.core.bean.EnumPath;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;

import java.util.ArrayList;

public final class CourseImageClickListener implements View.OnClickListener {
    public final TeacherCourseDetailActivity activity;

    public CourseImageClickListener(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCourseDetailActivity activity = this.activity;
        Postcard postcard = ARouter.getInstance().build("/home/imageDetail")
                .withInt("form_path", EnumPath.COURSE.getPosition());
        CourseList course = activity.courseList;
        // With no loaded course the URL extra is null; the getUrls result is cast to ArrayList
        // because withStringArrayList takes that type.
        postcard.withStringArrayList("resource_url", (ArrayList) (course == null ? null : course.getUrls()))
                .navigation();
    }
}
