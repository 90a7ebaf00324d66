package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served): one wheel per shown column (year,
 * month, day, hours, minutes, seconds) in the custom layout's timepicker view, set to the given date; returnData()
 * hands the wheels' time to the select listener with the view the picker was shown for.
 */
public class TimePickerView extends BasePickerView {
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        String[] labels = {options.label_year, options.label_month, options.label_day, options.label_hours, options.label_minutes, options.label_seconds};
        LinearLayout row = new LinearLayout(options.context);
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(options.context);
            int value = date.get(fields[i]) + (i == 1 ? 1 : 0);
            List<Integer> only = i == 3 ? options.hours : i == 4 ? options.minutes : null;
            WheelAdapter adapter = only != null ? new ListAdapter(only) : new NumericWheelAdapter(first(i, options), last(i));
            wheel.setAdapter(adapter);
            wheel.setLabel(labels[i]);
            int index = adapter.indexOf(value);
            wheel.setCurrentItem(Math.max(index, 0));
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        int holder = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
        View wheelsHolder = holder == 0 ? null : contentContainer.findViewById(holder);
        ((android.view.ViewGroup) (wheelsHolder != null ? wheelsHolder : contentContainer.getChildAt(0))).addView(row);
        if (options.customListener != null) {
            options.customListener.customLayout(contentContainer.getChildAt(0));
        }
    }

    private static int first(int column, PickerOptions options) {
        if (column == 0) {
            return options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        }
        return column == 1 || column == 2 ? 1 : 0;
    }

    private static int last(int column) {
        // The day wheel always runs 1 to 31 whatever the month, and years always end at 2100.
        // Android-PickerView's time picker instead fits the day wheel to the chosen month's length
        // and can end the years at a set end date.
        return new int[]{2100, 12, 31, 23, 59, 59}[column];
    }

    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar picked = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        picked.set(Calendar.SECOND, 0);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int value = (Integer) wheels[i].getAdapter().getItem(wheels[i].getCurrentItem());
                picked.set(fields[i], value - (i == 1 ? 1 : 0));
            }
        }
        mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
    }

    private static final class ListAdapter implements WheelAdapter {
        private final List<Integer> items;

        ListAdapter(List<Integer> items) {
            this.items = new ArrayList<>(items);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
