/*
 * Drives the single action button on TeacherCourseDetailActivity. The button's current label
 * decides the target: the "work_add" text opens GradeAddWorkActivity through courseEditLauncher so
 * that its result returns to the detail screen, and any other text opens TeacherWorkDetailActivity
 * for the course's work. Both paths pass the chat conversation id and account along.
 */
package app.grade.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrivan.grade.GradeAddWorkActivity;
import com.solrivan.grade.TeacherCourseDetailActivity;
import com.solrivan.grade.TeacherWorkDetailActivity;
import com.solrivan.grade.bean.CourseList;
import com.solrivan.teacher.R;

import app.databinding.CourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CourseDetailClickListener implements View.OnClickListener {
	public final TeacherCourseDetailActivity activity;

	public CourseDetailClickListener(TeacherCourseDetailActivity teacherCourseDetailActivity) {
		this.activity = teacherCourseDetailActivity;
	}

	@Override
	public final void onClick(View view) {
		TeacherCourseDetailActivity activity = this.activity;
		int defaultFlag = TeacherCourseDetailActivity.DEFAULT_FLAG;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		CourseDetailBinding courseDetailBinding = activity.binding;
		// Reused for both branches, it carries the class id or the work id. It stays null when
		// courseList has not loaded yet.
		String str = null;
		if (courseDetailBinding != null) {
			// The label is compared with the localized "work_add" string, so a label that differs
			// in any way falls through to the work detail path.
			if (Intrinsics.areEqual(courseDetailBinding.actionButton.getText(), activity.getString(R.string.work_add))) {
				Intent addIntent = new Intent(view.getContext(), GradeAddWorkActivity.class);
				addIntent.putExtra("course_id", activity.beanId);
				addIntent.putExtra("conversationId", activity.conversationId);
				addIntent.putExtra("hx_account", activity.hxAccount);
				CourseList courseList = activity.courseList;
				if (courseList != null) {
					str = courseList.getClassId();
				}
				addIntent.putExtra("bean_id", str);
				// The launcher, not startActivity, is used here so that the detail activity gets a
				// result back once the work has been added.
				activity.courseEditLauncher.launch(addIntent);
				return;
			}
			Context context = view.getContext();
			CourseList courseList2 = activity.courseList;
			if (courseList2 != null) {
				str = courseList2.getWorkId();
			}
			// The intent targets the activity but is started through the clicked view's context.
			Intent intent = new Intent(activity, TeacherWorkDetailActivity.class);
			intent.putExtra("bean_id", str);
			intent.putExtra("hx_account", activity.hxAccount);
			intent.putExtra("conversationId", activity.conversationId);
			context.startActivity(intent);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
