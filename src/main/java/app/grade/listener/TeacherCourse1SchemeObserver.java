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

/**
 * Turns a list of timestamps into calendar scheme entries, one per day, and hands them all to the
 * calendar view at once.
 */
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
        HashMap map = new HashMap();
        // A null list fails this check. An empty list sets an empty map.
        Intrinsics.checkNotNullExpressionValue(list, "list");
        Iterator iterator = ((Iterable)list).iterator();

        // mark every returned day on the calendar
        while (iterator.hasNext()) {
            long it = ((Number)iterator.next()).longValue();
            String formattedDate = TimeUtil.timestampFormatString(it, "yyyy-MM-dd");
            Intrinsics.checkNotNullExpressionValue(formattedDate, "timestampFormatString(it, \"yyyy-MM-dd\")");
            // The "yyyy-MM-dd" text splits into three numeric parts, which are parsed in order
            // into j, k and l.
            List monthAndDayArray = StringsKt.split(formattedDate,
                    new String[]{"-"}, false,
                    0);
            com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
            String monthArray = (String)monthAndDayArray.get(0);
            calendar.j = Integer.parseInt(monthArray);
            calendar.k = Integer.parseInt((String)monthAndDayArray.get(1));
            calendar.l = Integer.parseInt((String)monthAndDayArray.get(2));
            calendar.q = -12526811;
            com.haibin.calendarview.Calendar.a_2 scheme = new com.haibin.calendarview.Calendar.a_2();
            // The list r is created on first use, before the scheme is added.
            if (calendar.r == null) {
                calendar.r
                        = new ArrayList();
            }
            calendar.r.add(scheme);
            // Keys use "yyyyMMdd" without separators. Two timestamps on the same day share a key,
            // so only the last one is kept.
            String calenderKey = TimeUtil.timestampFormatString(it, "yyyyMMdd");
            Intrinsics.checkNotNullExpressionValue(calenderKey, "calenderKey");
            map.put(calenderKey, calendar);
        }
        activity.getBinding().calendarView.setSchemeDate(map);
    }

}
