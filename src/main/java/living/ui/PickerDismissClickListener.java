/*
 * Closes the activity's current photoPicker when clicked, and does nothing if no picker has been
 * created yet. The field is read on each click, not when the listener is made.
 */
package living.ui;

import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.living.LivingCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PickerDismissClickListener implements View.OnClickListener {
    public final LivingCreateActivity activity;

    @Override
    public final void onClick(View view) {
        LivingCreateActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BasePickerView pickerView = activity.photoPicker;
        if (pickerView != null) {
            pickerView.dismiss();
        }
    }

    public PickerDismissClickListener(LivingCreateActivity activity) {
        this.activity = activity;
    }
}
