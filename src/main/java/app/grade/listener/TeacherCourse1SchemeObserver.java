/*
 * Turns a list of timestamps from the course LiveData into calendar marks. Each timestamp is
 * formatted as a date and split into year, month and day. Those parts go into a calendar entry
 * with one scheme and a fixed scheme colour, which is stored under its "yyyyMMdd" key. The
 * finished map is handed to the calendar view in a single setSchemeDate call.
 */
package app.grade.listener;

import androidx.lifecycle.Observer;

import com.solrivan.grade.TeacherCourse1Activity;
import com.solrivan.utils.TimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class TeacherCourse1SchemeObserver implements Observer {

    public final TeacherCourse1Activity activity;

    public TeacherCourse1SchemeObserver(TeacherCourse1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        TeacherCourse1Activity activity = this.activity;
        List<? extends Long> list = (List<? extends Long>)o;

        int DEFAULT_VALUE = TeacherCourse1Activity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The map is keyed by day, so two timestamps on the same day leave one entry: the later
        // one overwrites the earlier.
        HashMap map = new HashMap();
        Intrinsics.checkNotNullExpressionValue(list, "list");
        Iterator iterator = ((Iterable)list).iterator();

        // mark every returned day on the calendar
        while (iterator.hasNext()) {
            long it = ((Number)iterator.next()).longValue();
            String formattedDate = TimeUtil.timestampFormatString(it, "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(formattedDate, "timestampFormatString(it, \"yyyy-MM-dd\")");
            // The "yyyy-MM-dd" text splits into three numeric parts, which are parsed in order
            // into the year, month and day.
            List monthAndDayArray = StringsKt.split(formattedDate,
                    new String[]{"-"}, false,
                    0);
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            // parseInt drops the leading zeros, so a month part "03" becomes 3 and a day part "07"
            // becomes 7.
            String monthArray = (String)monthAndDayArray.get(0);
            calendar.setYear(Integer.parseInt(monthArray));
            calendar.setMonth(Integer.parseInt((String)monthAndDayArray.get(1)));
            calendar.setDay(Integer.parseInt((String)monthAndDayArray.get(2)));
            calendar.setSchemeColor(-12526811);
            com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
            // A scheme list is created if the entry has none, so the add below never runs on null.
            if (calendar.getSchemes() == null) {
                calendar.setSchemes(new ArrayList());
            }
            calendar.getSchemes().add(scheme);
            // The map key is the same day in "yyyyMMdd" form: eight digits with no separators.
            String calenderKey = TimeUtil.timestampFormatString(it, "yyyyMMdd");
            Intrinsics.checkNotNullExpressionValue(calenderKey, "calenderKey");
            map.put(calenderKey, calendar);
        }
        // A null or empty timestamp list gives an empty map here, which is still passed to the
        // calendar.
        activity.getBinding().calendarView.setSchemeDate(map);
    }

}
