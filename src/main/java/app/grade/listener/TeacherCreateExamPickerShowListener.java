/*
 * Click handler in TeacherCreateExamActivity that dismisses the activity's time picker without
 * calling returnData, so no selection is delivered.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherCreateExamPickerShowListener implements View.OnClickListener {
    public final TeacherCreateExamActivity activity;

    public TeacherCreateExamPickerShowListener(TeacherCreateExamActivity teacherCreateExamActivity) {
        this.activity = teacherCreateExamActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCreateExamActivity teacherCreateExamActivity = this.activity;
        Intrinsics.checkNotNullParameter(teacherCreateExamActivity, "this$0");
        BasePickerView basePickerView = teacherCreateExamActivity.pickerView;
        // If pickerView has not been assigned yet, the click is ignored.
        if (basePickerView != null) {
            basePickerView.dismiss();
        }
    }
}
