/*
 * Commits and closes the course date picker of GradeCourseCreateActivity when its finish button is
 * tapped.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.GradeCourseCreateActivity;

public final class CourseCreatePickerClickListener implements View.OnClickListener {

    private final GradeCourseCreateActivity activity;

    public CourseCreatePickerClickListener(GradeCourseCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GradeCourseCreateActivity activityRef = activity;
        int zero = activityRef.ZERO;
        com.bigkoo.pickerview.view.TimePickerView helperRef = activityRef.dialogHelper;
        // returnData runs before dismiss so the chosen time is delivered while the picker still
        // exists. Each step is skipped if the activity holds no picker.
        if (helperRef != null) {
            helperRef.returnData();
        }
        BasePickerView pickerRef = activityRef.dialogHelper;
        if (pickerRef != null) {
            pickerRef.dismiss();
        }
    }

}
