package living.ui;

import android.view.View;

import com.hyphenate.easeui.R;
import com.solrivan.living.LivingCreateActivity;

import java.util.Calendar;
import java.util.List;

import app.helper.CommonHelper;
import s.u.c.j_2;

/**
 * Opens an hour-and-minute picker for the start time. Each click builds a new picker and stores it
 * in activity.timePickerView, replacing the earlier one, so the dismiss listener always acts on
 * the latest.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final LivingCreateActivity activity;

    @Override
    public final void onClick(View view) {
        LivingCreateActivity activity = this.activity;
        j_2.e(activity, "this$0");
        // Column values come from the pick_hour and pick_minute integer arrays, not from a
        // computed range.
        List hours = CommonHelper.getIntArrayList(activity, R.array.pick_hour, "resources.getIntArray(R.array.pick_hour)");
        List minutes = CommonHelper.getIntArrayList(activity, R.array.pick_minute, "resources.getIntArray(R.array.pick_minute)");
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so 1 is February and 11 below is December. The
        // time-of-day fields keep their current values.
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        TimeSelectListener selectListener = new TimeSelectListener(activity);
        c.d.a.c.a_2 options = new c.d.a.c.a_2(2);
        options.o = activity;
        options.a = selectListener;
        // only the hour and minute columns are shown
        options.c = new boolean[]{false, false, false, true, true, false};
        options.d = selectedDate;
        options.s = hours;
        options.t = minutes;
        options.e = startDate;
        options.f = endDate;
        TimeLayoutListener layoutListener = new TimeLayoutListener(activity);
        options.m = R.layout.pop_date_choice;
        options.b = layoutListener;
        options.p = false;
        options.g = "";
        options.h = "";
        options.i = "";
        options.j = "\u65f6";
        options.k = "\u5206";
        options.l = "";
        (activity.timePickerView = new c.d.a.f.d(options)).e(activity.getBinding().startTimeLayout);
    }

    public TimePickerClickListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
