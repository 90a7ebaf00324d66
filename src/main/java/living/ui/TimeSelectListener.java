package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

import s.u.c.j_2;

public final class TimeSelectListener implements c.d.a.d.c_2 {
    public final LivingCreateActivity activity;

    @Override
    public final void a(Date date, View view) {
        LivingCreateActivity activity = this.activity;
        j_2.e(activity, "this$0");
        date.getTime();
        ((TextView) view.findViewById(R.id.tv_start_time)).setText(TimeUtil.FormatTime(date.getTime(), "HH:mm"));
    }

    public TimeSelectListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
