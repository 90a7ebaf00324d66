/*
 * Handles the confirm click of a course action dialog in the teacher's course list. It closes the
 * dialog and then, if the course and its id exist, deletes the course through the fragment's
 * course view model. A course of type "1" goes through deleteCourse with the course id. Any other
 * type is sent as a JSON form body with the id under "id" and run as a CourseDeleteLiveJob in the
 * view model's coroutine scope.
 */
package app.grade.listener;

import androidx.lifecycle.ViewModelKt;

import app.grade.viewmodel.CourseDeleteLiveJob;
import app.grade.viewmodel.CourseViewModel;
import living.ui.RequestUtilsKt;

import com.solrivan.core.widget.PopDialog;
import com.solrivan.grade.bean.CourseList;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


/**
 * Built for one dialog with the course the action applies to; a null course makes onClick do
 * nothing beyond dismissing.
 */
public final class CourseListActionDialogListener implements PopDialog.DialogListener {

    public final CourseList course;

    public final TeacherCourseFragment fragment;

    public CourseListActionDialogListener(CourseList course,
                                          TeacherCourseFragment fragment) {
        this.course = course;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(PopDialog dialog) {
        CourseList course = this.course;
        TeacherCourseFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // dialog.dismiss() runs before the null checks, so it runs even when the course or its id is
        // null.
        dialog.dismiss();
        String courseId = (course == null) ? null : course.getCourseId();
        if (((courseId != null) )) {
            // Only the exact string "1" takes the direct delete path; a null type or any other
            // value falls to the request branch below.
            if (Intrinsics.areEqual(
                    course.getType(), "1")) {
				int DEFAULT_STATE = TeacherCourseFragment.DEFAULT_STATE;

				fragment.getCourseViewModel().deleteCourse(courseId);
            } else {
				int DEFAULT_STATE = TeacherCourseFragment.DEFAULT_STATE;

                // other course types are removed by their living id
                CourseViewModel viewModel = fragment.getCourseViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(courseId, "livingId");
                HashMap map = new HashMap<>();
                map.put("id", courseId);
                okhttp3.RequestBody body = RequestUtilsKt.toJsonFormBody(map);
                // The job is launched without waiting, so onClick returns before the delete
                // request finishes.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.grade.viewmodel.CourseDeleteLiveJob(viewModel, body).execute(continuation));
            }
        }
    }
}
