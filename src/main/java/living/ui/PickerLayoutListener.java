package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;

import s.u.c.j_2;

/**
 * Fills the picker's custom layout. It sets the course-time title and hooks the cancel and finish
 * buttons to listeners that share this activity.
 */
public final class PickerLayoutListener implements c.d.a.d.a_2 {
    public final LivingCreateActivity activity;

    @Override
    public final void a(View view) {
        LivingCreateActivity activity = this.activity;
        j_2.e(activity, "this$0");
        ((TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_date_title))
                .setText(activity.getString(R.string.course_time_title));
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new PickerCancelClickListener(activity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new PickerFinishClickListener(activity));
    }

    public PickerLayoutListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
