/*
 * Confirm handler for the activity's time picker: it reports the current selection and then closes
 * the picker.
 */
package living.ui;

import com.bigkoo.pickerview.view.TimePickerView;
import android.view.View;

import com.bigkoo.pickerview.view.BasePickerView;
import com.solrivan.living.LivingCreateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PickerConfirmListener implements View.OnClickListener {
    public final /* synthetic */ LivingCreateActivity this$0;

    public /* synthetic */ PickerConfirmListener(LivingCreateActivity livingCreateActivity) {
        this.this$0 = livingCreateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LivingCreateActivity livingCreateActivity = this.this$0;
        int i = LivingCreateActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(livingCreateActivity, "this$0");
        TimePickerView pickerView = livingCreateActivity.photoPicker;
        if (pickerView != null) {
            // returnData hands the wheels' current value to the picker's time select listener.
            // Calling it before dismiss delivers the selection while the picker is still shown.
            pickerView.returnData();
        }
        // The same field is read again and checked for null a second time before closing.
        BasePickerView basePickerView = livingCreateActivity.photoPicker;
        if (basePickerView != null) {
            basePickerView.dismiss();
        }
    }
}
