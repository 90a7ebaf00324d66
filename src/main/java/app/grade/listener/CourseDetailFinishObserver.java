package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherCourseDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailFinishObserver implements Observer {
    public final TeacherCourseDetailActivity activity;

    public CourseDetailFinishObserver(TeacherCourseDetailActivity teacherCourseDetailActivity) {
        this.activity = teacherCourseDetailActivity;
    }

    /**
     * Runs when the course detail operation reports completion: it closes the loading dialog and
     * then finishes the screen with RESULT_OK.
     */
    @Override
    public final void onChanged(Object obj) {
        TeacherCourseDetailActivity teacherCourseDetailActivity = this.activity;
        // The Boolean is cast but never inspected, so a false value closes the screen exactly as
        // true does. A non-Boolean value fails the cast first.
        Boolean bool = (Boolean) obj;
        int i = TeacherCourseDetailActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(teacherCourseDetailActivity, "this$0");
        LoadingDialog loadingDialog = teacherCourseDetailActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // setResult(-1) is Activity.RESULT_OK. The result is set before finish() so that the
            // launching screen receives it.
            teacherCourseDetailActivity.setResult(-1);
            teacherCourseDetailActivity.finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
        throw null;
    }
}
