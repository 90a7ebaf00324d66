/*
 * Handles the confirm click of the time picker on course creation. It asks the picker to deliver
 * its selected value through returnData, then dismisses the picker.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.GradeCourseCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CourseCreateClickListener implements View.OnClickListener {
    public final GradeCourseCreateActivity activity;

    @Override
    public final void onClick(View view) {
        GradeCourseCreateActivity activity = this.activity;
        int zero = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both steps are skipped when no picker exists. returnData runs first so the selection is
        // delivered before the picker closes.
        com.bigkoo.pickerview.view.TimePickerView dialogHelper = activity.dialogHelper;
        if (dialogHelper != null) {
            dialogHelper.returnData();
        }
        BasePickerView pickerView = activity.dialogHelper;
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }

    public CourseCreateClickListener(GradeCourseCreateActivity activity) {
        this.activity = activity;
    }
}
