/*
 * Configures the custom layout of a time picker: sets its title to the course time string,
 * connects cancel to PickerCancelListener and connects finish to PickerFinishListener.
 */
package living.ui;

import android.view.View;
import android.widget.TextView;

import com.solrivan.living.LivingCreateActivity;
import com.solrivan.teacher.R;

import kotlin.jvm.internal.Intrinsics;

public final class DateTitleLayoutListener implements com.bigkoo.pickerview.listener.CustomListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ DateTitleLayoutListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override
    public final void customLayout(View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        ((TextView) view.findViewById(com.hyphenate.easeui.R.id.tv_date_title)).setText(livingCreateActivity.getString(R.string.course_time_title));
        // Cancel only dismisses the activity's photoPicker, if one exists, so no selection is
        // reported.
        view.findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(new PickerCancelListener(livingCreateActivity));
        // Finish makes the picker deliver its current selection through returnData before
        // dismissing it.
        view.findViewById(com.hyphenate.easeui.R.id.tv_finish).setOnClickListener(new PickerFinishListener(livingCreateActivity));
    }
}
