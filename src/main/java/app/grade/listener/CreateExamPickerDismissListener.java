/*
 * Commits the selected exam time and then dismisses the picker of TeacherCreateExamActivity, using
 * the same steps as the close listener.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solrivan.grade.TeacherCreateExamActivity;

public final class CreateExamPickerDismissListener implements View.OnClickListener {

    private final TeacherCreateExamActivity activity;

    public CreateExamPickerDismissListener(TeacherCreateExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TeacherCreateExamActivity activityRef = activity;
        TimePickerView helperRef = activityRef.pickerView;
        // The picker field is read and null-checked separately for each step, so a missing picker
        // makes the tap do nothing.
        if (helperRef != null) {
            helperRef.returnData();
        }
        BasePickerView pickerRef = activityRef.pickerView;
        if (pickerRef != null) {
            pickerRef.dismiss();
        }
    }

}
