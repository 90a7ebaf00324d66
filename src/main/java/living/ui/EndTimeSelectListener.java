/*
 * Receives the time chosen in a picker and writes it, as hours and minutes, into the tv_end_time
 * view.
 */
package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EndTimeSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ EndTimeSelectListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        // The text view is looked up inside the view the picker passes in, not in the activity's
        // binding. HH:mm is a 24-hour format, so 9:05 in the evening shows as 21:05.
        long time = date.getTime();
        ((TextView) view.findViewById(R.id.tv_end_time)).setText(TimeUtil.FormatTime(date.getTime(), "HH:mm"));
    }
}
