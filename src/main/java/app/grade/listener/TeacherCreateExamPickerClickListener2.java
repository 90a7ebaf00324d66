/*
 * Dismisses the exam creation screen's pickerView on click. It does nothing when no picker has
 * been created yet, so it can be attached before the picker is built.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherCreateExamPickerClickListener2 implements View.OnClickListener {

    public final TeacherCreateExamActivity activity;

    public TeacherCreateExamPickerClickListener2(TeacherCreateExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCreateExamActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BasePickerView pickerView = activity.pickerView;

        if (((pickerView != null)
			)) {
            pickerView.dismiss();
        }
    }
}
