/*
 * Click handler on the exam creation screen that dismisses the activity's picker view. When
 * pickerView is still null the click does nothing.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PickerShowClickListener implements View.OnClickListener {
    public final TeacherCreateExamActivity activity;

    public PickerShowClickListener(TeacherCreateExamActivity teacherCreateExamActivity) {
        this.activity = teacherCreateExamActivity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCreateExamActivity teacherCreateExamActivity = this.activity;
        Intrinsics.checkNotNullParameter(teacherCreateExamActivity, "this$0");
        // The field is read once into a local, so the null check and the dismiss call act on the
        // same instance.
        BasePickerView basePickerView = teacherCreateExamActivity.pickerView;
        if (basePickerView != null) {
            basePickerView.dismiss();
        }
    }
}
