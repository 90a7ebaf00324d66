/*
 * Opens a date-only picker for the course-create screen when the date row is clicked. Each click
 * builds fresh picker options and sends the selection to the shared formatter. It binds the custom
 * layout through a binder for the activity, stores the new picker on the activity and shows it
 * against the date container. The formatter later receives that container's view.
 */
package app.grade.listener;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import com.hyphenate.easeui.R;
import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.utils.InputMethodUtil;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDatePickerClickListener implements View.OnClickListener {

    public CourseDatePickerClickListener(GradeCourseCreateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int zero = GradeCourseCreateActivity.ZERO;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        InputMethodUtil.Hide(this.activity);
        // Calendar.getInstance() starts at the current moment, so the picker opens on today and
        // both bounds keep the current time of day.
        Calendar selected = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Calendar months count from zero, so the 1 here selects the second month and the 11 below
        // selects the twelfth.
        start.set(2010, 1, 1);
        Calendar end = Calendar.getInstance();
        end.set(2100, 11, 31);
        // picker options for a date-only (year, month, day) time picker
        PickerOptions options = new PickerOptions(2);
        options.context = this.activity;
        options.timeSelectListener = CourseDateFormatter.INSTANCE;
        // Flags for the year, month, day, hour, minute and second wheels; only the first three are
        // shown.
        options.type = new boolean[]{true, true, true, false, false, false};
        options.date = selected;
        options.startDate = start;
        options.endDate = end;
        options.layoutRes = R.layout.pop_date_choice;
        CourseCreateDateViewBinder binder = new CourseCreateDateViewBinder(this.activity);
        options.customListener = binder;
        options.isCenterLabel = false;
        // Unit labels drawn beside each wheel; the seconds label is empty.
        options.label_year = "\u5e74";
        options.label_month = "\u6708";
        options.label_day = "\u65e5";
        options.label_hours = "\u65f6";
        options.label_minutes = "\u5206";
        options.label_seconds = "";
        // Replaces any picker the activity held from an earlier click.
        this.activity.dialogHelper = new com.bigkoo.pickerview.view.TimePickerView(options);
        this.activity.dialogHelper.show(this.activity.binding.dateContainer);
    }

    public final GradeCourseCreateActivity activity;

}
