/*
 * Time-picker callback that writes the chosen time, as hours and minutes, into the tv_end_time
 * view found under the view passed in.
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

public final class EndTimeSelectListener implements OnTimeSelectListener {
    /**
     * Holds no state, so one shared instance serves every picker that uses it.
     */
    public static final EndTimeSelectListener instance = new EndTimeSelectListener();

    /**
     * E.g. a time of 14:05 shows as "14:05"; HH gives 24-hour values.
     */
    @Override
    public final void onTimeSelect(Date date, View view) {
        ((TextView) view.findViewById(R.id.tv_end_time)).setText(TimeUtil.FormatTime(date.getTime(), "HH:mm"));
    }
}
