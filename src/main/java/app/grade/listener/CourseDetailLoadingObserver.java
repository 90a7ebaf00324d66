/*
 * Observer on the course detail screen that closes the loading dialog each time its source emits
 * and leaves the screen open. This is unlike the completion observer, which also finishes the
 * activity.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.core.widget.LoadingDialog;
import com.solrivan.grade.TeacherCourseDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer whose only effect is dismissing loadingDialog after a failed request. The emitted
 * value is ignored.
 */
public final class CourseDetailLoadingObserver implements Observer {
    /**
     * Activity whose lateinit loadingDialog is dismissed. It is held strongly for as long as the
     * observer is registered.
     */
    public final TeacherCourseDetailActivity activity;

    public CourseDetailLoadingObserver(TeacherCourseDetailActivity teacherCourseDetailActivity) {
        this.activity = teacherCourseDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TeacherCourseDetailActivity teacherCourseDetailActivity = this.activity;
        int i = TeacherCourseDetailActivity.DEFAULT_FLAG;
        // If loadingDialog was never assigned, Kotlin's uninitialized-property exception is
        // thrown. The observer must therefore be attached only after the dialog has been created.
        Intrinsics.checkNotNullParameter(teacherCourseDetailActivity, "this$0");
        LoadingDialog loadingDialog = teacherCourseDetailActivity.loadingDialog;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
