/*
 * Click handler for the time picker in TeacherCreateExamActivity. It makes the picker deliver its
 * current selection through returnData() and then dismisses it.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeacherCreateExamPickerClickListener implements View.OnClickListener {
    public final TeacherCreateExamActivity activity;

    public TeacherCreateExamPickerClickListener(TeacherCreateExamActivity teacherCreateExamActivity) {
        this.activity = teacherCreateExamActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCreateExamActivity teacherCreateExamActivity = this.activity;
        Intrinsics.checkNotNullParameter(teacherCreateExamActivity, "this$0");
        TimePickerView picker = teacherCreateExamActivity.pickerView;
        // pickerView is nullable; when it is null both steps are skipped and the click has no
        // effect.
        if (picker != null) {
            picker.returnData();
        }
        // returnData runs first, so the selection is delivered before the picker closes.
        BasePickerView basePickerView = teacherCreateExamActivity.pickerView;
        if (basePickerView != null) {
            basePickerView.dismiss();
        }
    }
}
