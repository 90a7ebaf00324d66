package living.ui;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.living.LivingCreateActivity;

import s.u.c.j_2;

public final class PickerDismissClickListener implements View.OnClickListener {
    public final LivingCreateActivity activity;

    @Override
    public final void onClick(View view) {
        LivingCreateActivity activity = this.activity;
        j_2.e(activity, "this$0");
        // timePickerView stays null until TimePickerClickListener first opens the picker, so a
        // click before then does nothing.
        BasePickerView pickerView = activity.timePickerView;
        if (pickerView != null) {
            pickerView.a();
        }
    }

    public PickerDismissClickListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
