/*
 * Reruns the student search when the keyboard's search or enter action fires in
 * GradeAddStudentActivity's search box. It empties the activity's student list and the adapter's
 * checked states, then shows the loading popup and asks GradeModel for every student in the class
 * that matches the typed text.
 */
package app.grade.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.grade.GradeAddStudentActivity;

import app.adapter.StudentChoiceAdapter;
import app.databinding.AbstractClassListBinding;
import app.grade.viewmodel.GradeModel;
import razerdp.basepopup.BasePopupWindow;
import kotlin.jvm.internal.Intrinsics;

public final class AddStudentEditorActionListener implements TextView.OnEditorActionListener {
	public final GradeAddStudentActivity activity;

	public AddStudentEditorActionListener(GradeAddStudentActivity gradeAddStudentActivity) {
		this.activity = gradeAddStudentActivity;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
		GradeAddStudentActivity activity = this.activity;
		int defaultIndex = GradeAddStudentActivity.DEFAULT_INDEX;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		// 0 is EditorInfo.IME_ACTION_UNSPECIFIED, which a hardware enter key gives, and 3 is
		// IME_ACTION_SEARCH. Any other action skips the reload, but the method still returns true.
		if (actionId == 0 || actionId == 3) {
			activity.students.clear();
			StudentChoiceAdapter studentChoiceAdapter = activity.adapter;
			if (studentChoiceAdapter != null) {
				// Checked states are cleared together with the students so that selections from
				// the old result list are not applied to the rows of the new one.
				studentChoiceAdapter.checkedStates.clear();
			}
			RecyclerView.Adapter<?> adapter = activity.adapter;
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			String classId = activity.beanId;
			// With no class id there is nothing to query, so the list stays empty and no loading
			// popup is shown.
			if (classId != null) {
				BasePopupWindow basePopupWindow = activity.loadingDialog;
				if (basePopupWindow != null) {
					basePopupWindow.showPopupWindow();
					// isLoading is set before the request starts and stays set until other code
					// clears it.
					activity.isLoading = true;
					GradeModel model = activity.model;
					if (model != null) {
						AbstractClassListBinding abstractClassListBinding = activity.binding;
						if (abstractClassListBinding != null) {
							// The search text is the edit box content as a String, and the third
							// argument is passed as an empty string.
							model.getAllStudentList(classId, String.valueOf(abstractClassListBinding.editText.getText()), "");
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("model");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
					throw null;
				}
			}
		}
		return true;
	}
}
