/*
 * Handles the result of an activity launched from TeacherCourseFragment. It reloads the class
 * courses through the fragment's course view model only when the result code is -1 and both
 * startDate and endDate are set, passing the fragment's classId.
 */
package app.grade.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements ActivityResultCallback {
    public final TeacherCourseFragment fragment;

    public ActivityResultListener(TeacherCourseFragment teacherCourseFragment) {
        this.fragment = teacherCourseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        TeacherCourseFragment teacherCourseFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = TeacherCourseFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(teacherCourseFragment, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled or other result leaves the course list
        // untouched.
        if (activityResult.getResultCode() == -1) {
            String str = teacherCourseFragment.startDate;
            // If either date is still null, nothing is reloaded even on success.
            if (str != null) {
                String str2 = teacherCourseFragment.endDate;
                if (str2 != null) {
                    teacherCourseFragment.getCourseViewModel().selectClassCourse(str, str2, teacherCourseFragment.classId);
                }
            }
        }
    }
}
