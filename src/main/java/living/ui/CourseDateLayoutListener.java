/*
 * Fills in the custom layout of a date picker: sets the title to the course date string and wires
 * the cancel and finish buttons to listeners that act on the activity's picker.
 */
package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class CourseDateLayoutListener implements com.bigkoo.pickerview.listener.CustomListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ CourseDateLayoutListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override
    public final void customLayout(View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        ((TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_date_title)).setText(livingCreateActivity.getString(R.string.course_date_title));
        // The cancel and finish ids must exist in the picker's layout; otherwise findViewById
        // returns null and setting the listener throws.
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new PickerDismissClickListener(livingCreateActivity));
        // Finish uses PickerConfirmListener, which makes the picker report its selected value
        // before closing it.
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new PickerConfirmListener(livingCreateActivity));
    }
}
