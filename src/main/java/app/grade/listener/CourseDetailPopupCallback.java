/*
 * Handles the three entries of the top-right menu on the course detail screen, and each entry
 * first dismisses the menu. The first deletes the current course through the course view model
 * behind a loading dialog. The second opens the share dialog. The third opens
 * GradeCourseCreateActivity in editor mode for the current course.
 */
package app.grade.listener;

import android.content.Intent;

import app.grade.viewmodel.CourseViewModel;

import com.solrivan.core.widget.PopTopRightDialog;
import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.bean.CourseList;

import razerdp.basepopup.BasePopupWindow;

public final class CourseDetailPopupCallback implements PopTopRightDialog.TopRightCallback {

    private final TeacherCourseDetailActivity activity;

    public CourseDetailPopupCallback(TeacherCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstClick() {
        BasePopupWindow popupWindow = activity.popMenu;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        CourseList course = activity.courseList;
        // Deletion needs both a course and its id. Without them the menu closes and nothing else
        // happens.
        if (course != null) {
            String id = course.getId();
            if (id != null) {
                activity.loadingDialog.showPopupWindow();
                ((CourseViewModel) activity.listViewModel.getValue()).deleteCourse(id);
            }
        }
    }

    @Override
    public void onSecondClick() {
        BasePopupWindow popupWindow = activity.popMenu;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        TeacherCourseDetailActivity.access$showShareDialog(activity);
    }

    @Override
    public void onThirdClick() {
        BasePopupWindow popupWindow = activity.popMenu;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        Intent intent = new Intent(activity, GradeCourseCreateActivity.class);
        TeacherCourseDetailActivity activityRef = activity;
        CourseList courseInfo = activityRef.courseList;
        // The id extras are put as null when no course is loaded, but the editor flag is set
        // either way.
        intent.putExtra("course_id", courseInfo == null ? null : courseInfo.getId());
        CourseList course = activityRef.courseList;
        intent.putExtra("bean_id", course != null ? course.getClassId() : null);
        intent.putExtra("editor", true);
        activity.startActivity(intent);
    }

}
