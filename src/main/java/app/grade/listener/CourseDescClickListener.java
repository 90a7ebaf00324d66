/*
 * Shows the course's remark in a PopDescDialog, titled with the course-description string, when
 * the detail screen's description is clicked.
 */
package app.grade.listener;

import android.view.View;

import com.solrivan.core.widget.PopDescDialog;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.teacher.R;

import razerdp.basepopup.BasePopupWindow;

public final class CourseDescClickListener implements View.OnClickListener {
    public final TeacherCourseDetailActivity activity;

    public CourseDescClickListener(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCourseDetailActivity activity = this.activity;
        CourseList course = activity.courseList;
        BasePopupWindow window = null;
        // Without a loaded course, or with a null remark, window stays null and the click does
        // nothing.
        if (course != null) {
            String remark = course.getRemark();
            if (remark != null) {
                String title = activity.getString(R.string.course_desc_title);
                window = new PopDescDialog(activity, title, remark);
            }
        }
        if (window != null) {
            window.showPopupWindow();
        }
    }
}
