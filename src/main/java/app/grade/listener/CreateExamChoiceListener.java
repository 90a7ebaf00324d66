/*
 * Handles a pick from the exam-creation choice popup. It stores the picked index as the activity's
 * mode and shows the picked title in the exam-name title view.
 */
package app.grade.listener;

import app.databinding.ExamEditBindingBase;

import com.solrivan.common.widget.PopChoiceDialog;
import com.solrivan.grade.TeacherCreateExamActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateExamChoiceListener implements PopChoiceDialog.OnChoiceSelectedListener {
    public final TeacherCreateExamActivity activity;

    public CreateExamChoiceListener(TeacherCreateExamActivity teacherCreateExamActivity) {
        this.activity = teacherCreateExamActivity;
    }

    @Override
    public void onChoiceSelected(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "title");
        // mode is the index plus one, so the first choice (index 0) gives mode 1 and the third
        // gives mode 3.
        this.activity.mode = i + 1;
        ExamEditBindingBase examEditBindingBase5 = this.activity.binding;
        if (examEditBindingBase5 != null) {
            examEditBindingBase5.tvExamNameTitle.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
