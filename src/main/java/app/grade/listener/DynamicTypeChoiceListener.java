/*
 * Maps the two buttons of a bottom two-choice popup to
 * TeacherCreateDynamicActivity.openMediaPicker. The first button passes 1 and the second passes 2.
 */
package app.grade.listener;

import com.solrivan.core.widget.PopBottomTwoChoice;
import com.solrivan.grade.TeacherCreateDynamicActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicTypeChoiceListener implements PopBottomTwoChoice.BottomTwoChoiceListener {
	public final TeacherCreateDynamicActivity activity;

	public DynamicTypeChoiceListener(TeacherCreateDynamicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onOneClick(PopBottomTwoChoice popupWindow) {
		Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
		// The popup itself is not dismissed here. Only the picker is opened.
		TeacherCreateDynamicActivity.openMediaPicker(activity, 1);
	}

	@Override
	public void onTwoClick(PopBottomTwoChoice popupWindow) {
		Intrinsics.checkNotNullParameter(popupWindow, "popupWindow");
		TeacherCreateDynamicActivity.openMediaPicker(activity, 2);
	}
}
