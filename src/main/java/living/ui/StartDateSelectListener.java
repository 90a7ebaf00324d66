/*
 * Writes a date chosen in a picker into the activity's textTwo field in year-month-day form.
 */
package living.ui;

import android.view.View;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.utils.TimeUtil;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StartDateSelectListener implements com.bigkoo.pickerview.listener.OnTimeSelectListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ StartDateSelectListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        long time = date.getTime();
        // yyyy-MM-dd pads the month and day to two digits, so day 5 of month 3 appears as -03-05
        // after the year.
        livingCreateActivity.getBinding().textTwo.setText(TimeUtil.FormatTime(time, "yyyy-MM-dd"));
    }
}
