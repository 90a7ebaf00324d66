/*
 * Closes the exam time picker of TeacherCreateExamActivity after first committing the selected
 * time.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrivan.grade.TeacherCreateExamActivity;

public final class CreateExamPickerCloseListener implements View.OnClickListener {

    private final TeacherCreateExamActivity activity;

    public CreateExamPickerCloseListener(TeacherCreateExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCreateExamActivity activityRef = activity;
        TimePickerView helperRef = activityRef.pickerView;
        // returnData comes before dismiss so the selection is delivered while the picker still
        // exists. Both steps are skipped when pickerView is null.
        if (helperRef != null) {
            helperRef.returnData();
        }
        BasePickerView pickerRef = activityRef.pickerView;
        if (pickerRef != null) {
            pickerRef.dismiss();
        }
    }

}
