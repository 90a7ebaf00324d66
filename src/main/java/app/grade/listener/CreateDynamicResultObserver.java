/*
 * Observes the result of creating a class dynamic on TeacherCreateDynamicActivity. It closes the
 * loading popup when it is open and shows the emitted value's text as a toast unless that text is
 * empty.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCreateDynamicActivity;
import com.solrivan.utils.ToastUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDynamicResultObserver implements Observer<Object> {
	public final TeacherCreateDynamicActivity activity;

	public CreateDynamicResultObserver(TeacherCreateDynamicActivity teacherCreateDynamicActivity) {
		this.activity = teacherCreateDynamicActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		TeacherCreateDynamicActivity activity = this.activity;
		int defaultValue = TeacherCreateDynamicActivity.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// The isShowing check lets repeated emissions through without dismissing a popup that is
		// already closed.
		if (activity.getLoadingDialog().isShowing()) {
			activity.getLoadingDialog().dismiss();
		}
		// The value is shown through its toString, so any type works, and an empty string shows
		// nothing.
		if (obj.toString().length() != 0) {
			ToastUtil.INSTANCE.showText(activity.getContent(), obj.toString(), 1);
		}
	}
}
