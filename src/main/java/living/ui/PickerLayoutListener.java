/*
 * Fills in the picker's custom layout when the picker library hands it over: it sets the title to
 * the course time string and wires the cancel and finish buttons to listeners that each hold the
 * activity.
 */
package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class PickerLayoutListener implements com.bigkoo.pickerview.listener.CustomListener {
    public final LivingCreateActivity activity;

    @Override
    public final void customLayout(View view) {
        LivingCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_date_title))
                .setText(activity.getString(R.string.course_time_title));
        // The view ids come from the easeui resources, while the title string comes from the app's
        // own R.
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new PickerCancelListener(activity));
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new PickerFinishListener(activity));
    }

    public PickerLayoutListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
