/*
 * Receives the time chosen in the picker and writes it as HH:mm into the tv_start_time text view,
 * found at or under the view the picker passes back.
 */
package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    public final LivingCreateActivity activity;

    @Override
    public final void onTimeSelect(Date date, View view) {
        LivingCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        date.getTime();
        ((TextView) view.findViewById(R.id.tv_start_time)).setText(TimeUtil.FormatTime(date.getTime(), "HH:mm"));
    }

    public TimeSelectListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
