/*
 * Runs when a screen launched from TeacherCourseDetailActivity returns. On RESULT_OK it switches
 * the status text to the look-detail string and reloads the course detail for beanId behind the
 * loading dialog. Any other result code is ignored.
 */
package app.grade.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailResultCallback implements ActivityResultCallback {
	public final TeacherCourseDetailActivity activity;
	public CourseDetailResultCallback(TeacherCourseDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public final void onActivityResult(Object it) {
		TeacherCourseDetailActivity activity = this.activity;
		ActivityResult result = (ActivityResult) it;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (result.getResultCode() == Activity.RESULT_OK) {
			activity.binding.workStatusText.setText(activity.getString(R.string.work_look_detail));
			String classworkId = activity.beanId;
			// With a null beanId, only the text changes: no spinner is shown and no reload is
			// made.
			if (classworkId != null) {
				activity.loadingDialog.showPopupWindow();
				activity.getDetailViewModel().getCourseDetailById(classworkId);
			}
		}
	}
}
