/*
 * Confirm button for the course creation time picker. It makes the TimePickerView deliver the
 * chosen time to its select listener and then closes the picker.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.grade.GradeCourseCreateActivity;

import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCreatePickerClickListener2 implements View.OnClickListener {
    public final GradeCourseCreateActivity activity;

    public CourseCreatePickerClickListener2(GradeCourseCreateActivity gradeCourseCreateActivity) {
        this.activity = gradeCourseCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        GradeCourseCreateActivity activity = this.activity;
        int zero = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TimePickerView dialogHelper = activity.dialogHelper;
        if (dialogHelper != null) {
            // returnData must run before dismiss, because it reads the wheels' current values and
            // hands them to the picker's time select listener.
            dialogHelper.returnData();
        }
        // When dialogHelper is null both calls are skipped and the click does nothing.
        BasePickerView pickerView = activity.dialogHelper;
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }
}
