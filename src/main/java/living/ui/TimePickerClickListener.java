/*
 * Builds and shows a time picker when tapped. Its options come from the activity: hour and minute
 * choices from integer array resources, the current moment as the initial selection, and a custom
 * layout whose title is set by DateTitleLayoutListener. The chosen time goes to
 * TimeSelectListener, which writes it into the form.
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

/**
 * Opens an hour-and-minute picker for the start time. Each click builds a new picker and stores it
 * in activity.photoPicker, replacing the earlier one, so the dismiss listener always acts on
 * the latest.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final LivingCreateActivity activity;

    @Override
    public final void onClick(View view) {
        LivingCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List hours = CommonHelper.intArrayResourceToList(activity, R.array.pick_hour, "resources.getIntArray(R.array.pick_hour)");
        List minutes = CommonHelper.intArrayResourceToList(activity, R.array.pick_minute, "resources.getIntArray(R.array.pick_minute)");
        // Calendar.getInstance gives the current moment, so the picker opens on the present hour
        // and minute.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument here is one less than the usual
        // month number.
        startDate.set(2010, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 11, 31);
        TimeSelectListener selectListener = new TimeSelectListener(activity);
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = activity;
        options.timeSelectListener = selectListener;
        // only the hour and minute columns are shown
        options.type = new boolean[]{false, false, false, true, true, false};
        options.date = selectedDate;
        options.hours = hours;
        options.minutes = minutes;
        options.startDate = startDate;
        options.endDate = endDate;
        DateTitleLayoutListener layoutListener = new DateTitleLayoutListener(activity);
        options.layoutRes = R.layout.pop_date_choice;
        options.customListener = layoutListener;
        options.isCenterLabel = false;
        // Hidden columns get empty labels; only the hour and minute wheels carry a unit label.
        options.label_year = "";
        options.label_month = "";
        options.label_day = "";
        options.label_hours = "\u65f6";
        options.label_minutes = "\u5206";
        options.label_seconds = "";
        (activity.photoPicker = new TimePickerView(options)).show(activity.getBinding().textSix);
    }

    public TimePickerClickListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
