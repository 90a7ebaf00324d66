/*
 * Builds and shows an hours-and-minutes time picker when clicked. The allowed hours and minutes
 * come from integer array resources, the wheels start at the current time, and chosen values go to
 * EndTimeSelectListener. The picker is stored in the activity's photoPicker, where the cancel and
 * finish listeners find it, and is shown against the binding's textFive view.
 */
package living.ui;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.living.LivingCreateActivity;

import java.util.Calendar;
import java.util.List;

import app.helper.CommonHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PickerOpenClickListener implements View.OnClickListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ PickerOpenClickListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        int i = LivingCreateActivity.DEFAULT_TYPE;
        // These lists limit the hour and minute wheels to the values stored in the pick_hour and
        // pick_minute resources.
        List<Integer> intArrayResourceToList = CommonHelper.intArrayResourceToList(livingCreateActivity, R.array.pick_hour, "resources.getIntArray(R.array.pick_hour)");
        List<Integer> intArrayResourceToList2 = CommonHelper.intArrayResourceToList(livingCreateActivity, R.array.pick_minute, "resources.getIntArray(R.array.pick_minute)");
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 1 here is the second month, and the 11 used for
        // endDate is the last month of the year.
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);

        EndTimeSelectListener endTimeSelectListener = new EndTimeSelectListener(livingCreateActivity);
        PickerOptions timePickerBuilder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        timePickerBuilder.context = livingCreateActivity;
        timePickerBuilder.timeSelectListener = endTimeSelectListener;
        // The flags follow the order year, month, day, hours, minutes, seconds, so only the hour
        // and minute wheels are shown.
        timePickerBuilder.type = new boolean[]{false, false, false, true, true, false};
        timePickerBuilder.hours = intArrayResourceToList;
        timePickerBuilder.minutes = intArrayResourceToList2;
        timePickerBuilder.date = selectedDate;
        timePickerBuilder.startDate = startDate;
        timePickerBuilder.endDate = endDate;
        PickerLayoutListener pickerLayoutListener = new PickerLayoutListener(livingCreateActivity);
        timePickerBuilder.layoutRes = R.layout.pop_date_choice;
        timePickerBuilder.customListener = pickerLayoutListener;
        timePickerBuilder.isCenterLabel = false;
        timePickerBuilder.label_year = "";
        timePickerBuilder.label_month = "";
        timePickerBuilder.label_day = "";
        timePickerBuilder.label_hours = "时";
        timePickerBuilder.label_minutes = "分";
        timePickerBuilder.label_seconds = "";
        TimePickerView pickerView = new TimePickerView(timePickerBuilder);
        // The picker is stored before show so that the layout's buttons can reach it through the
        // activity.
        livingCreateActivity.photoPicker = pickerView;
        pickerView.show(livingCreateActivity.getBinding().textFive);
    }
}
