/*
 * Stateless time-picker callback that formats the chosen Date in 24-hour "HH:mm" and writes it
 * into the tv_start_time TextView found under the view the picker passes in; for example, 9:05 PM
 * becomes "21:05".
 */
package app.grade.listener;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.solrivan.grade.GradeCourseCreateActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

public final class TimeSelectCallback implements OnTimeSelectListener {
    /**
     * Holds no state, so one shared instance serves every picker.
     */
    public static final TimeSelectCallback INSTANCE = new TimeSelectCallback();

    /**
     * The passed view must contain tv_start_time; otherwise findViewById returns null and setText
     * throws.
     */
    @Override
    public final void onTimeSelect(Date date, View view) {
        ((TextView) view.findViewById(R.id.tv_start_time)).setText(TimeUtil.FormatTime(date.getTime(), "HH:mm"));
    }
}
